package com.renvalio.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ProgressBar

/**
 * An indeterminate spinner whose drawable is tinted with the theme's accent colour, so the
 * screens' loading indicators match their theme.
 */
class ColoredDrawableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
        val accent = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, accent, true)) {
            indeterminateTintList = ColorStateList.valueOf(accent.data)
        }
    }
}
