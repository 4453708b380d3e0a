/*
 * Binds one deal variation row to a DealVariationView in a fixed order: click listener, name and
 * selection, description, price, offline flag, then error prompt. A quantity above zero counts as
 * selected. It drives both the name style and, when a price is shown, the selected price style.
 * Prices are formatted with MoneyFormatter, and a feature flag gates descriptions.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.featureflags.MenuDealVariationDescriptionFeature
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class DealVariationBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val dealVariationDescriptionFeature: MenuDealVariationDescriptionFeature
) {

    fun bind(
        data: DisplayItemSelector.DealVariation,
        view: DealVariationView,
        clickListener: (DisplayItemSelector) -> Unit
    ) {

        view.setClickListener(
            data,
            clickListener
        )

        if (data.quantity > 0) {
            view.setName(data.name, true)
            view.showSelection()
        } else {
            view.setName(data.name, false)
            view.hideSelection()
        }

        if (data.description.isNotBlank() && dealVariationDescriptionFeature.isFeatureEnabled()) {
            view.showDescription(data.description)
        } else {
            view.hideDescription()
        }

        // A price of exactly 0.0 hides the price, so neither text nor style is set. Any other
        // value goes through bindPrice and then bindPriceStyle.
        if (data.price == 0.0) {
            view.hidePrice()
        } else {
            bindPrice(data.price, view)
            bindPriceStyle(data.quantity, view)
        }

        if (data.isOffline) {
            view.setItemOffline()
        }

        if (data.showErrorPrompt) {
            view.showErrorPrompt()
        } else {
            view.hideErrorPrompt()
        }
    }

    private fun bindPriceStyle(quantity: Int, view: DealVariationView) {
        if (quantity > 0) {
            view.showSelectedPrice()
        } else {
            view.showUnselectedPrice()
        }
    }

    /**
     * Negative prices are passed to setNegativePrice as their absolute value, so -1.5 is formatted
     * from 1.5 and any sign is left to the view.
     */
    private fun bindPrice(price: Double, view: DealVariationView) {
        if (price > 0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }
}
