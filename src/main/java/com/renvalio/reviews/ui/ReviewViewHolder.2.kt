package com.renvalio.reviews.ui

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.widget.TextView

fun TextView.calculateLineCount(text: String, deviceWidth: Int, paint: TextPaint) =
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(text, 0, text.length, paint, deviceWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
            .build().lineCount
    } else {
        // Same settings as the builder branch: the old constructor takes the multiplier before the
        // extra spacing, so 1f, 0f matches setLineSpacing(0f, 1f).
        @Suppress("DEPRECATION")
        StaticLayout(
            text, paint, deviceWidth,
            Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false
        ).lineCount
    }

fun View.isVisible() = visibility == View.VISIBLE
