package com.renvalio.menu.ui.widget

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun getFullTextStaticLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout {
  // The Builder path runs only above API 23. Both paths use normal alignment, no extra line
  // spacing and no font padding, and the Builder also uses the simple break strategy.
  return if (Build.VERSION.SDK_INT > 23) {
    StaticLayout.Builder
      .obtain(text, 0, text.length, paint, viewWidth)
      .setAlignment(Layout.Alignment.ALIGN_NORMAL)
      .setLineSpacing(0f, 1f)
      .setIncludePad(false)
      .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
      .build()
  } else StaticLayout(text, paint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0f, false)
}
