/*
 * Pushes an item selector's button state into a ButtonsView: it sets the formatted total price,
 * then the ready or unable-to-order state, and then, only in edit mode, an edited or unchanged
 * state. In edit mode, complex items also switch the owner view into edit mode.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelectorButton
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class ButtonsBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {

    fun bind(data: DisplayItemSelectorButton, view: ButtonsView, ownerView: ButtonsOwnerView) {
        view.setPrice(moneyFormatter.formatMoney(data.totalPrice))

        if (data.isQualified) {
            view.showReadyToOrderState()
        } else {
            view.showUnableToOrderState()
        }

        if (data.isInEditMode) {

            if (data.isEdited) {
                view.showEditUpdateState()
            } else {
                view.showEditButNoChangeState()
            }

            if (data.isComplex) {
                ownerView.setEditMode()
            }
        }
    }

}
