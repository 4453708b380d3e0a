/*
 * Binds a deal variation row that can be picked more than once to a DealVariationMultipleView. It
 * follows the same order as DealVariationBinder, but shows a quantity readout and a delete button
 * in place of the selection mark. Both a row click listener and a delete click listener are
 * attached, and each receives this item.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.featureflags.MenuDealVariationDescriptionFeature
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class DealVariationMultipleBinder @Inject constructor(
        private val moneyFormatter: MoneyFormatter,
        private val dealVariationDescriptionFeature: MenuDealVariationDescriptionFeature
) {

    fun bind(data: DisplayItemSelector.DealVariation,
             view: DealVariationMultipleView,
             deleteClickListener: (DisplayItemSelector) -> Unit,
             clickListener: (DisplayItemSelector) -> Unit) {

        view.setClickListener(data, clickListener)

        view.setDeleteClickListener(data, deleteClickListener)

        if (data.quantity > 0) {
            view.setName(data.name, true)
            view.showQuantity(data.quantity)

            // A selected row shows its delete button unless it was auto-selected. An unselected
            // row hides both the quantity and the delete button.
            if (data.isAutoSelected) {
                view.hideDeleteButton()
            } else {
                view.showDeleteButton()
            }
        } else {
            view.setName(data.name, false)
            view.hideQuantity()
            view.hideDeleteButton()
        }

        if (data.description.isNotBlank() && dealVariationDescriptionFeature.isFeatureEnabled()) {
            view.showDescription(data.description)
        } else {
            view.hideDescription()
        }

        // A price of exactly 0.0 hides the price. Otherwise the amount is set, and it is styled as
        // selected when quantity is above zero.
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

    private fun bindPriceStyle(quantity: Int, view: DealVariationMultipleView) {
        if (quantity > 0) {
            view.showSelectedPrice()
        } else {
            view.showUnselectedPrice()
        }
    }

    /**
     * Negative prices reach setNegativePrice as their absolute value, so -0.75 is formatted from
     * 0.75.
     */
    private fun bindPrice(price: Double,
                          view: DealVariationMultipleView) {
        if (price > 0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }
}
