/*
 * A small banner, inflated from its own layout, made of a coloured background, a top and a bottom
 * line of text, and an icon. Each of its two setters restyles every one of these parts for either
 * an error or a success look. Because every part is rewritten, the same banner can be switched
 * between the two states by calling the other setter. Both setters take string resource ids for
 * the two lines.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views.pie

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renvalio.orders.R
import com.renvalio.utilities.ui.UiUtils

internal class MapBannerPie(context: Context) : ConstraintLayout(context) {

    // Inflated first so the child views below can be looked up.
    init {
        inflate(context, R.layout.orders_view_map_banner_pie, this)
    }

    private val rootView: ViewGroup = findViewById(R.id.rootView)
    private val topTextView: TextView = findViewById(R.id.top_text)
    private val bottomTextView: TextView = findViewById(R.id.bottom_text)
    private val iconView: ImageView = findViewById(R.id.icon)

    /**
     * Only the top line gets the error text appearance; the bottom line keeps the style from the
     * layout. The same holds for the success setter.
     */
    fun setErrorBanner(@StringRes topText: Int, @StringRes bottomText: Int) {
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_error))
        UiUtils.setTextAppearance(topTextView, context, R.style.TextAppearance_Medium_Error)
        topTextView.text = resources.getString(topText)
        bottomTextView.text = resources.getString(bottomText)
        iconView.setImageResource(R.drawable.iconography_error_filled_error)
        // The tint is resolved against the theme of the icon's context, so it follows a colour
        // value that depends on the theme.
        iconView.setColorFilter(
            ResourcesCompat.getColor(iconView.resources, R.color.text_color_error, iconView.context.theme)
        )
    }

    fun setSuccessfulBanner(@StringRes topText: Int, @StringRes bottomText: Int) {
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_success))
        UiUtils.setTextAppearance(topTextView, context, R.style.TextAppearance_Medium_Success)
        topTextView.text = resources.getString(topText)
        bottomTextView.text = resources.getString(bottomText)
        iconView.setImageResource(R.drawable.iconography_tick_active)
        iconView.setColorFilter(
            ResourcesCompat.getColor(iconView.resources, R.color.text_color_success, iconView.context.theme)
        )
    }
}
