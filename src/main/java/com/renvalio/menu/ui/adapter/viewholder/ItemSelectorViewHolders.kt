/*
 * Small helpers that item-selector row holders use to set text, visibility, colour, font and
 * signed prices on a TextView. Most helpers come in a plain form that takes the view as its first
 * argument, plus an extension form that forwards to it. @JvmName gives each clashing pair distinct
 * JVM names, since both forms would otherwise compile to the same static signature in this file's
 * class.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.renvalio.menu.R

internal fun showView(textView: TextView) {
    textView.visibility = View.VISIBLE
}

internal fun setTextAndShow(textView: TextView, text: String) {
    textView.text = text
    textView.visibility = View.VISIBLE
}

fun TextView.applyColor(colorResource: Int) {
    // The view's theme is passed so themed colour resources resolve; colorResource must be a
    // colour resource id.
    val colour = ResourcesCompat.getColor(resources, colorResource, context.theme)
    setTextColor(colour)
}

internal fun applyFontStyle(textView: TextView, fontStyle: FontStyle) {
    // The when has no else, so a FontStyle value without a font branch here fails to compile.
    textView.typeface = ResourcesCompat.getFont(
        textView.context, when (fontStyle) {
            FontStyle.REGULAR -> R.font.just_eat_basis_regular
            FontStyle.BOLD -> R.font.just_eat_basis_bold
        }
    )
}

internal fun setMinusPrice(textView: TextView, price: String) {
    // The price is inserted into the complex_item_price_minus format, so any sign or wording comes
    // from that resource.
    textView.text = textView.context.resources.getString(R.string.complex_item_price_minus, price)
}

internal fun setPlusPrice(textView: TextView, price: String) {
    textView.text = textView.context.resources.getString(R.string.complex_item_price_plus, price)
}

/**
 * The rows call these helpers both as extensions and with the view as first argument.
 */
@JvmName("applyFontStyleOn")
internal fun TextView.applyFontStyle(fontStyle: FontStyle) = applyFontStyle(this, fontStyle)

/**
 * Named here because this plain form has the same JVM signature as the TextView.applyColor
 * extension above.
 */
@JvmName("applyColorTo")
internal fun applyColor(textView: TextView, colorResource: Int) = textView.applyColor(colorResource)

internal fun TextView.showWithText(text: String) = setTextAndShow(this, text)

internal fun View.visible() {
    visibility = View.VISIBLE
}

internal fun View.gone() {
    visibility = View.GONE
}

/**
 * Only makes the view visible and sets no text, so the price has to be set beforehand.
 */
internal fun TextView.showPrice() = visible()

@JvmName("setTextAndShowOn")
internal fun TextView.setTextAndShow(text: String) = setTextAndShow(this, text)

@JvmName("showViewOn")
internal fun TextView.showView() = showView(this)

@JvmName("setPlusPriceOn")
internal fun TextView.setPlusPrice(price: String) = setPlusPrice(this, price)

@JvmName("setMinusPriceOn")
internal fun TextView.setMinusPrice(price: String) = setMinusPrice(this, price)
