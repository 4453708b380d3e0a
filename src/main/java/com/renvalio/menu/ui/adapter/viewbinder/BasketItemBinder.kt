/*
 * Fills a basket row view from a DisplayBasketItem: name with quantity, formatted total price, a
 * click handler and a newline-joined summary of its details. Each detail is worded from string
 * resources by its style and quantity. The summary is cut to a short preview with a show-more
 * control unless the item is expanded or has few details.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketItemDetail
import com.renvalio.menu.model.DisplayBasketItemDetail.Style.MANDATORY
import com.renvalio.menu.model.DisplayBasketItemDetail.Style.OPTIONAL
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

internal class BasketItemBinder @Inject constructor(
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) {

    fun bind(
        data: DisplayBasketItem,
        view: BasketItemView,
        expandClickListener: (DisplayBasketItem) -> Unit,
        clickListener: (DisplayBasketItem) -> Unit
    ) {
        view.setNameAndQuantity(data.name, data.quantity)
        view.setPrice(moneyFormatter.formatMoney(data.totalPrice, true))
        view.setClickListener(data, clickListener)

        // A null or empty details list hides the detail area and never touches the show-more
        // button.
        data.details.isNullOrEmpty().let { isEmpty ->
            if (isEmpty) {
                view.hideDetails()
            } else {
                view.addSummaryItem(data.details
                    .subList(0, visibleDetailCount(data))
                    .joinToString(separator = "\n") {
                        when (it.style) {
                            MANDATORY -> mandatoryLabel(it)
                            OPTIONAL -> optionalLabel(it)
                        }
                    })

                if (hasMoreDetails(data)) {
                    view.showDetailShowMoreButton(data, expandClickListener)
                } else {
                    view.hideDetailShowMoreButton()
                }
            }
        }
    }

    private fun mandatoryLabel(item: DisplayBasketItemDetail): String {
        // A quantity of 1 shows the bare label, and any other quantity goes into a resource string
        // with the quantity before the label.
        if (item.quantity == 1) {
            return item.label
        }
        return context.getString(
            R.string.complex_item_basket_line_mandatory_quantity_multiples,
            item.quantity.toString(),
            item.label
        )
    }

    private fun optionalLabel(item: DisplayBasketItemDetail): String {
        // Optional details always go through a resource, and a single one uses the prefix form
        // without any quantity.
        return if (item.quantity == 1) {
            context.getString(R.string.complex_item_basket_line_optional_prefix, item.label)
        } else {
            context.getString(
                R.string.complex_item_basket_line_optional_quantity_multiples,
                item.quantity.toString(),
                item.label
            )
        }
    }

    /**
     * With MAX_DETAIL 4 and MAX_DETAIL_SHOWN 3, five collapsed details show 3, four show all 4,
     * and six expanded show 6.
     */
    private fun visibleDetailCount(data: DisplayBasketItem): Int {
        return when {
            data.detailsExpanded -> data.details.size
            data.details.size > MAX_DETAIL -> MAX_DETAIL_SHOWN
            else -> data.details.size
        }
    }

    /**
     * Must agree with visibleDetailCount: it is true exactly when the list was cut to
     * MAX_DETAIL_SHOWN.
     */
    private fun hasMoreDetails(data: DisplayBasketItem): Boolean {
        return data.details.size > MAX_DETAIL && !data.detailsExpanded
    }
}
