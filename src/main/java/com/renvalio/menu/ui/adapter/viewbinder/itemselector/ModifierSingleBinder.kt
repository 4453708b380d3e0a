/*
 * Binds a single-select modifier row to a ModifierSingleView. It follows ModifierMultipleBinder
 * but shows a selection marker instead of a quantity and a delete button. bind sets the listener,
 * then the name and selection, then the price, then the error prompt.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelector.Modifier
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class ModifierSingleBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {

    private fun bindPriceText(price: Double, view: ModifierSingleView) {
        if (price > 0.0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }

    /**
     * Selected styling applies only when quantity is positive. Zero or negative quantities use the
     * unselected style.
     */
    private fun ModifierSingleView.bindPriceState(quantity: Int) {
        if (quantity > 0) {
            showSelectedPrice()
        } else {
            showUnselectedPrice()
        }
    }

    fun bind(data: Modifier, view: ModifierSingleView, clickListener: (DisplayItemSelector) -> Unit) {
        view.setClickListener(data, clickListener)

        if (data.quantity > 0) {
            view.setName(data.name, true)
            view.showSelection()
        } else {
            view.setName(data.name, false)
            view.hideSelection()
        }

        when {
            // An offline modifier gets no price text or price style, and a price of zero is
            // hidden.
            data.isOffline -> view.setItemOffline()
            data.price == 0.0 -> view.hidePrice()
            else -> {
                bindPriceText(data.price, view)
                view.bindPriceState(data.quantity)
            }
        }

        if (data.showErrorPrompt) {
            view.showErrorPrompt()
        } else {
            view.hideErrorPrompt()
        }
    }
}
