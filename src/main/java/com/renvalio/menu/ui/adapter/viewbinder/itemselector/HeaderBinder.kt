/*
 * Fills a HeaderView from a header item: name, base price, description, offer, labels, alcohol
 * badge, image and divider. Strings and screen orientation are read from the injected Context at
 * bind time.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import android.content.Context
import android.content.res.Configuration
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.widget.Labels
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.icons.IconographyFormatFactory
import javax.inject.Inject

class HeaderBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val context: Context,
    private val iconographyFormatFactory: IconographyFormatFactory
) {

    fun bind(data: DisplayItemSelector.Header, view: HeaderView) {

        view.setName(data.name)

        // Variable-price items wrap the formatted base price in the from_value string resource.
        // Fixed-price items show the formatted amount alone.
        if (data.hasVariablePrice) {
            view.setBasePrice(context.resources.getString(R.string.from_value, moneyFormatter.formatMoney(data.basePrice, true)))
        } else {
            view.setBasePrice(moneyFormatter.formatMoney(data.basePrice, true))
        }

        if (!data.description.isNullOrEmpty()) {
            view.setDescription(data.description)
        } else {
            view.hideDescription()
        }

        when {
            // The first matching branch wins, so an item flagged with both offers shows only the
            // bogof text.
            data.displayItemOffers.hasBogofOffer -> {
                view.showOffer(context.getString(R.string.bogof))
            }
            data.displayItemOffers.hasBogohpOffer -> {
                view.showOffer(context.getString(R.string.bogohp))
            }
            else -> view.hideOffer()
        }

        // Alcohol is skipped here and shown as the age badge instead, so it never appears as an
        // ordinary label.
        data.labels.forEach { label ->
            if (label != Labels.Type.Alcohol) {
                view.showLabel(label, iconographyFormatFactory)
            }
        }
        if (data.labels.contains(Labels.Type.Alcohol)) view.showAlcoholAgeBadge() else view.hideAlcoholAgeBadge()

        // Landscape always hides the image, whatever images the data holds.
        if (isLandscape()) {
            view.hideImage()
        } else {
            bindImage(view, data)
        }

        if (data.isComplex) {
            view.showDivider()
        } else {
            view.hideDivider()
        }
    }

    private fun bindImage(
        view: HeaderView,
        data: DisplayItemSelector.Header
    ) {
        // Each let returns from bindImage, so later steps run only when no earlier match exists. A
        // Cloudinaryv2 image is tried first, then a Cloudinary one through the legacy call with
        // restaurantId, and otherwise the image is hidden.
        data.images.firstOrNull { "Cloudinaryv2" == it.source }?.let {
            view.showImage(it.path)
            return
        } ?: data.images.firstOrNull { "Cloudinary" == it.source }?.let {
            view.legacyShowImage(it.path, data.restaurantId)
            return
        } ?: view.hideImage()
    }

    private fun isLandscape() =
        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
