/*
 * Binds one multi-select modifier row to a ModifierMultipleView. bind attaches the click and
 * delete listeners, then sets the price, then the name, quantity and delete button from the
 * selected quantity, and finally the error prompt. No state is kept between calls.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelector.Modifier
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject
import kotlin.math.abs

class ModifierMultipleBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {

    /**
     * Auto-selected modifiers cannot be deleted. Otherwise the modifier name becomes the button's
     * content description.
     */
    private fun bindDeleteButton(data: Modifier, view: ModifierMultipleView) {
        if (data.isAutoSelected) {
            view.hideDeleteButton()
        } else {
            view.showDeleteButton(data.name)
        }
    }

    /**
     * Offline status takes precedence, so an offline row gets no price text or price style. A
     * price of zero is hidden, and any other price is styled as selected once quantity is
     * positive.
     */
    private fun bindPrice(data: Modifier, view: ModifierMultipleView) {
        when {
            data.isOffline -> view.setItemOffline()
            data.price == 0.0 -> view.hidePrice()
            else -> {
                bindPriceText(data.price, view)

                if (data.quantity > 0) {
                    view.showSelectedPrice()
                } else {
                    view.showUnselectedPrice()
                }
            }
        }
    }

    private fun bindPriceText(price: Double, view: ModifierMultipleView) {
        if (price > 0.0) {
            view.setPositivePrice(moneyFormatter.formatMoney(price, true))
        } else {
            view.setNegativePrice(moneyFormatter.formatMoney(abs(price), true))
        }
    }

    fun bind(data: Modifier, view: ModifierMultipleView, deleteClickListener: (DisplayItemSelector) -> Unit, clickListener: (DisplayItemSelector) -> Unit) {
        view.setClickListener(data, clickListener)
        view.setDeleteClickListener(data, deleteClickListener)

        bindPrice(data, view)

        // A quantity of zero or less always hides the quantity and the delete button, so
        // bindDeleteButton runs only for selected rows.
        if (data.quantity > 0) {
            view.setName(data.name, true)
            view.showQuantity(data.quantity)
            bindDeleteButton(data, view)
        } else {
            view.setName(data.name, false)
            view.hideQuantity()
            view.hideDeleteButton()
        }

        if (data.showErrorPrompt) {
            view.showErrorPrompt()
        } else {
            view.hideErrorPrompt()
        }
    }
}
