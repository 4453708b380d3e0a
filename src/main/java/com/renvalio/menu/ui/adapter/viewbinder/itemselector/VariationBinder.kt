/*
 * Binds one variation row to a VariationView. The isSelected flag picks the selected or unselected
 * name style, the selection marker and the price style together. A zero price is hidden, and any
 * other price is formatted as given, sign included. Offline marking and the error prompt are
 * applied after that.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelector.Variation
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class VariationBinder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    private fun bindPrice(view: VariationView, selectedStyle: Boolean, price: Double) {
        if (price == 0.0) {
            view.hidePrice()
        } else {
            view.setPrice(moneyFormatter.formatMoney(price, true), selectedStyle)
        }
    }

    fun bind(data: Variation, view: VariationView, clickListener: (DisplayItemSelector) -> Unit) {
        view.setClickListener(data, clickListener)

        if (data.isSelected) {
            view.setName(data.name, true)
            view.showSelection()
            bindPrice(view, selectedStyle = true, price = data.price)
        } else {
            view.setName(data.name, false)
            view.hideSelection()
            bindPrice(view, selectedStyle = false, price = data.price)
        }

        // Offline marking is applied only when the variation is offline, after the name and price
        // have been set.
        if (data.isOffline) {
            view.setItemOffline()
        }

        if (data.showErrorPrompt) {
            view.showErrorPrompt()
        } else {
            view.hideErrorPrompt()
        }
    }
}
