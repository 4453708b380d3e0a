package com.renvalio.restaurantinfo.ui

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout {
    // The Builder is used only above API 23; older levels use the constructor with matching
    // settings: normal alignment, no extra spacing, no padding.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) StaticLayout
        .Builder
        .obtain(text, 0, text.length, paint, viewWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0f, 1f)
        .setIncludePad(false)
        .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE).build() else StaticLayout(text,
        paint,
        viewWidth,
        Layout.Alignment.ALIGN_NORMAL, 1f, 0F,
        false)
}
