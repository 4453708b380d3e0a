/*
 * Turns a DisplayBasket into calls on a BasketView. bind builds one adapter list: basket items
 * first, then any cross-sell rows, then the summary row. It flags the upper of two stacked
 * cross-sell rows. It then picks one of three toolbar subtitle and checkout-button styles from the
 * summary. bindReorderState and the hideReorderLoadState flag of bind work as a pair: the first
 * shows the reorder loader, and a later bind with the flag set clears it.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBasket
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayBrandedCrossSell
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.ui.adapter.BasketAdapterDataType
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class BasketViewBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val basketSummaryFormatter: BasketSummaryFormatter
) {

    /**
     * Promo-coloured subtitle saying a meal item is needed, with the checkout button in its
     * incomplete style.
     */
    private fun showRequiresMealItem(context: Context, view: BasketView) {
        view.showToolbarSubtitle(
            basketSummaryFormatter.formatRequiresMealItem(
                context,
                R.color.text_color_promo,
                R.string.basket_requires_meal_item
            ))
        view.showIncompleteCheckoutButton()
    }

    /**
     * Success-coloured subtitle without a spend amount, with the checkout button in its complete
     * style.
     */
    private fun showMinimumOrderMet(context: Context, view: BasketView) {
        view.showToolbarSubtitle(
            basketSummaryFormatter.formatSpendMore(
                context,
                moneyFormatter,
                R.color.text_color_success,
                R.string.basket_mov_toolbar_subtitle_complete
            ))
        view.showCompleteCheckoutButton()
    }

    /**
     * Promo-coloured subtitle that includes the remaining spendMore amount, with the checkout
     * button in its incomplete style.
     */
    private fun showSpendMore(context: Context, view: BasketView, displaySummary: DisplayBasketSummary) {
        view.showToolbarSubtitle(
            basketSummaryFormatter.formatSpendMore(
                context,
                moneyFormatter,
                R.color.text_color_promo,
                R.string.basket_mov_toolbar_subtitle_incomplete,
                displaySummary.spendMore,
                false
            )
        )
        view.showIncompleteCheckoutButton()
    }

    /**
     * Matching uses the exact runtime class, so only these two types count as cross-sell rows.
     */
    private fun flagAdjacentCrossSells(mergedList: MutableList<BasketAdapterDataType>) {
        val crossSellSet =
            setOf<Class<out BasketAdapterDataType>>(
                DisplayCrossSell::class.java,
                DisplayBrandedCrossSell::class.java
            )
        // Needs at least two rows, and only the last two are inspected. For [A, B, branded,
        // crossSell], the branded row is replaced by a copy whose removeBottomPaddingAndDivider is
        // true.
        if (mergedList.size > 1 &&
            crossSellSet.contains(mergedList.last()::class.java) &&
            crossSellSet.contains(mergedList[mergedList.size - 2]::class.java)) {
            val upperRow = mergedList[mergedList.size - 2]
            mergedList[mergedList.size - 2] = when (upperRow) {
                is DisplayCrossSell -> upperRow.copy(removeBottomPaddingAndDivider = true)
                is DisplayBrandedCrossSell -> upperRow.copy(removeBottomPaddingAndDivider = true)
                else -> throw IllegalArgumentException("Unexpected type: $upperRow")
            }
        }
    }

    /**
     * Any positive remaining spend takes priority over the other subtitle styles.
     */
    private fun hasSpendMore(displaySummary: DisplayBasketSummary) = displaySummary.spendMore > 0.0

    fun bind(
        view: BasketView,
        context: Context,
        displayBasket: DisplayBasket,
        hideReorderLoadState: Boolean = false
    ) {
        if (hideReorderLoadState) {
            view.hideReorderLoadState()
        }

        // An empty basket shows the empty state. Cross-sells and the summary are skipped, and the
        // list is hidden with the empty item list.
        if (displayBasket.basketItems.isEmpty()) {
            view.showEmptyState()
            view.hideCheckoutButton()
            view.hideToolbarSubtitle()
            view.hideBasketItemsList(displayBasket.basketItems)
        } else {
            // Order matters here. Cross-sell rows are appended after the items, the adjacency
            // check runs on that tail, and the summary is added last so it never sits between
            // them.
            val mergedList = displayBasket.basketItems.toMutableList<BasketAdapterDataType>()
            // A cross-sell with no items is left out entirely.
            displayBasket.crossSell?.let { crossSell ->
                if (crossSell.hasCrossSellItems()) {
                    mergedList.add(crossSell)
                }
            }

            // A TOP branded cross-sell goes just above a non-empty cross-sell, for example [A, B]
            // becomes [A, B, branded, crossSell]. Otherwise TOP or BOTTOM is appended at the end,
            // and any other gravity adds nothing.
            displayBasket.brandedCrossSell?.let { brandedCrossSell ->
                if (displayBasket.crossSell.hasCrossSellItems() && brandedCrossSell.isGravityTop()) {
                    mergedList.add(mergedList.size - 1, brandedCrossSell)
                } else if (brandedCrossSell.isGravityTop() || brandedCrossSell.isGravityBottom()) {
                    mergedList.add(brandedCrossSell)
                }
            }

            flagAdjacentCrossSells(mergedList)

            mergedList.add(displayBasket.summary)

            view.hideEmptyState()
            view.showBasketItemsList(mergedList)
            view.showCheckoutButton()


            // Subtitle priority is spendMore > 0, then requiresMealItem, then the
            // minimum-order-met style.
            if (hasSpendMore(displayBasket.summary)) {
                showSpendMore(context, view, displayBasket.summary)
            } else if (displayBasket.summary.requiresMealItem) {
                showRequiresMealItem(context, view)
            } else {
                showMinimumOrderMet(context, view)
            }
        }
    }

    /**
     * Shows the reorder loader and hides checkout until bind is called with hideReorderLoadState
     * set to true.
     */
    fun bindReorderState(view: BasketView) {
        view.showReorderLoadState()
        view.hideCheckoutButton()
    }
}
