package com.renvalio.menu.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.renvalio.menu.R
import com.renvalio.utilities.ui.icons.IconographyFormatFactory

/**
 * The row of dietary and alcohol labels of a menu item.
 */
class Labels @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** The labels a menu item may carry, with their text. */
    enum class Type(@StringRes val textResId: Int) {
        Hot(R.string.menu_label_hot),
        Alcohol(R.string.menu_label_alcohol),
        Vegetarian(R.string.menu_label_vegetarian)
    }

    init {
        orientation = HORIZONTAL
    }

    /** Adds the label of this type once; the icon factory is kept for the labels' icons. */
    @Suppress("UNUSED_PARAMETER")
    fun showLabel(type: Type, iconFactory: IconographyFormatFactory) {
        if (findViewWithTag<TextView>(type) != null) return
        addView(TextView(context).apply {
            tag = type
            setText(type.textResId)
            val padding = resources.getDimensionPixelSize(R.dimen.grid_8) / 2
            setPadding(padding, 0, padding, 0)
        })
    }

    fun clearLabels() = removeAllViews()
}
