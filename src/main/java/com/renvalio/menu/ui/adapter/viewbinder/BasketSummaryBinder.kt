/*
 * Fills a basket summary view from a DisplayBasketSummary and logs offer analytics while doing so.
 * Subtotal, total and delivery charge are always set first, then the restaurant-offer and
 * category-offer rows are shown or hidden independently. After that one footer state is chosen in
 * priority order: a spend-more message, else a meal-item-required message, else delivery fee,
 * adjustments and total with an optional offer prompt. Events are logged on every bind call, so
 * rebinding the same summary logs them again.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import com.renvalio.analytics.EventLogger
import com.renvalio.basketapi.network.model.response.Adjustment
import com.renvalio.menu.R
import com.renvalio.menu.analytics.getMealItemRequiredEvent
import com.renvalio.menu.analytics.getOfferValueNotReachedEvent
import com.renvalio.menu.analytics.getOfferValueReachedEvent
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.ui.adapter.viewbinder.SummaryView.AdjustmentText
import com.renvalio.utilities.formatting.AdjustmentValueFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

internal class BasketSummaryBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val basketSummaryFormatter: BasketSummaryFormatter,
    private val eventLogger: EventLogger,
    private val formatAdjustmentValue: AdjustmentValueFormatter
) {

    fun bind(context: Context, view: SummaryView, displaySummary: DisplayBasketSummary) {
        // Values are set before any visibility decision, so a row hidden below still holds the
        // current amount.
        view.setSubTotal(moneyFormatter.formatMoney(displaySummary.subTotal, true))
        view.setTotal(moneyFormatter.formatMoney(displaySummary.total, true))
        view.setDeliveryFee(moneyFormatter.formatMoney(displaySummary.deliveryCharge, true))

        // An offer counts as reached only when restaurantOfferApplied is non-null with a
        // discountApplied above 0. A non-null offer with zero discount logs the not-reached event
        // and hides the row.
        hasRestaurantOfferApplied(displaySummary).let { hasRestaurantOffer ->
            if (hasRestaurantOffer) {
                eventLogger.logEvent(getOfferValueReachedEvent())
                bindRestaurantOffer(context, view, displaySummary)
            } else if (!hasRestaurantOffer) {
                if (displaySummary.restaurantOfferApplied != null) {
                    eventLogger.logEvent(getOfferValueNotReachedEvent())
                }

                view.hideSummaryRestaurantOfferApplied()
            }
        }

        // Category offers need a summed discountValue above 0. For example, two offers of 0.0 give
        // a non-empty list but a sum of 0, so the not-reached event is logged and the row is
        // hidden. Both reached branches log the same event, so a summary with both offers logs it
        // twice.
        hasCategoryOffers(displaySummary).let { hasCategoryOffers ->
            if (hasCategoryOffers) {
                eventLogger.logEvent(getOfferValueReachedEvent())
                bindCategoryOffer(context, view, displaySummary)
            } else if (!hasCategoryOffers) {
                if (displaySummary.categoryOffersApplied.isNotEmpty()) {
                    eventLogger.logEvent(getOfferValueNotReachedEvent())
                }

                view.hideSummaryCategoryOfferApplied()
            }
        }

        // A positive spendMore takes precedence over the meal-item message and the fee and total
        // display.
        hasSpendMore(displaySummary).let { hasSpendMore ->
            if (hasSpendMore) {
                bindSpendMore(context, view, displaySummary)
            } else if (!hasSpendMore) {

                // The meal-item requirement is checked only once the spend-more threshold is met.
                displaySummary.requiresMealItem.let { requiresMealItemValue ->
                    if (requiresMealItemValue) {
                        eventLogger.logEvent(getMealItemRequiredEvent())
                        bindRequiresMealItem(context, view)
                    } else if (!requiresMealItemValue) {
                        // This is the only path that shows the total and refreshes adjustments,
                        // and only here can the offer prompt appear.
                        bindFeesAndTotal(view, displaySummary)

                        hasOfferPrompt(displaySummary).let { hasOfferPrompt ->
                            if (hasOfferPrompt) {
                                bindOfferPrompt(context, view, displaySummary)
                            } else if (!hasOfferPrompt) {
                                view.hideSummaryRestaurantOfferPrompt()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A prompt is shown whenever offerPrompts is non-null, whatever its values.
     */
    private fun hasOfferPrompt(displaySummary: DisplayBasketSummary): Boolean {
        return displaySummary.offerPrompts != null
    }

    private fun bindOfferPrompt(
        context: Context,
        view: SummaryView,
        displaySummary: DisplayBasketSummary
    ) {
        // The non-null assertion relies on bind calling this only after hasOfferPrompt returned
        // true.
        displaySummary.offerPrompts!!.also { offerPrompt ->
            view.showSummaryRestaurantOfferPrompt(
                formatOfferPrompt(
                    context,
                    offerPrompt.discountValue,
                    offerPrompt.qualifyingValue
                )
            )
        }
    }

    /**
     * The delivery fee is shown only for DELIVERY and hidden for COLLECTION.
     */
    private fun bindFeesAndTotal(view: SummaryView, displaySummary: DisplayBasketSummary) {
        view.hideSummaryMessage()

        when (displaySummary.serviceType) {
            ServiceType.DELIVERY -> {
                view.showDeliveryFee()
            }
            ServiceType.COLLECTION -> {
                view.hideDeliveryFee()
            }
        }

        bindAdjustments(displaySummary, view)
        view.showTotal()
    }

    private fun bindAdjustments(displaySummary: DisplayBasketSummary, view: SummaryView) {
        // Each adjustment becomes its name plus a formatted value, and an empty list hides the
        // section rather than showing it empty.
        displaySummary.adjustments
            .map { AdjustmentText(it.name, formatAdjustment(it)) }
            .also {
                if (it.isNotEmpty()) {
                    view.showAdjustments(it)
                } else {
                    view.hideAdjustments()
                }
            }
    }

    private fun bindCategoryOffer(context: Context, view: SummaryView, displaySummary: DisplayBasketSummary) {
        val categoryOfferLabel = context.getString(R.string.basket_summary_category_offer)
        // Discounts of all category offers are added, so 1.50 and 2.00 appear as one applied
        // discount of 3.50.
        val categoryOfferAppliedDiscount = displaySummary.categoryOffersApplied.sumByDouble { it.discountValue }
        val categoryOfferAppliedDiscountText = context.getString(
                R.string.basket_summary_applied_discount,
                moneyFormatter.formatMoney(categoryOfferAppliedDiscount, true)
        )

        view.showSummaryCategoryOfferApplied(categoryOfferLabel, categoryOfferAppliedDiscountText)
    }

    private fun bindRestaurantOffer(context: Context, view: SummaryView, displaySummary: DisplayBasketSummary) {
        // discountValue is truncated to a whole number, so 12.5 is shown as "12", while
        // discountApplied is formatted as money. Both assertions rely on hasRestaurantOfferApplied
        // having confirmed a non-null offer.
        val restaurantOfferAppliedText = displaySummary.restaurantOfferApplied!!.let { offerApplied ->
            context.getString(
                    R.string.basket_summary_discount,
                    offerApplied.discountValue.toInt().toString()
            )
        }
        val restaurantOfferAppliedDiscount = context.getString(
            R.string.basket_summary_applied_discount,
            moneyFormatter.formatMoney(displaySummary.restaurantOfferApplied!!.discountApplied, true)
        )

        view.showSummaryRestaurantOfferApplied(restaurantOfferAppliedText, restaurantOfferAppliedDiscount)
    }

    /**
     * The prompt, fee, adjustments and total are hidden so only the spend-more message remains in
     * the footer.
     */
    private fun bindSpendMore(context: Context, view: SummaryView, displaySummary: DisplayBasketSummary) {
        view.hideSummaryRestaurantOfferPrompt()

        view.showSummaryMessage(basketSummaryFormatter.formatSpendMore(
                context,
                moneyFormatter,
                R.color.text_color_promo,
                R.string.basket_mov_spend_more_for_delivery,
                displaySummary.spendMore, true
        ))

        view.hideDeliveryFee()
        view.hideAdjustments()
        view.hideTotal()
    }

    /**
     * Only the prompt and delivery fee are hidden, so the total and adjustments keep whatever
     * visibility the view already had.
     */
    private fun bindRequiresMealItem(context: Context, view: SummaryView) {
        view.hideSummaryRestaurantOfferPrompt()
        view.showSummaryMessage(
                basketSummaryFormatter.formatRequiresMealItem(
                        context,
                        R.color.text_color_promo,
                        R.string.basket_requires_meal_item
                )
        )
        view.hideDeliveryFee()
    }

    private fun hasSpendMore(displaySummary: DisplayBasketSummary): Boolean {
        // Zero or a negative amount means the minimum is met and no spend-more message is shown.
        return displaySummary.spendMore > 0.0
    }

    private fun formatAdjustment(adjustment: Adjustment): String {
        // The raw adjustmentValue is passed on with a lambda that formats any Double it produces
        // through moneyFormatter.
        return formatAdjustmentValue.invoke(adjustment.adjustmentValue) { value: Double ->
            moneyFormatter.formatMoney(value, true)
        }
    }

    private fun formatOfferPrompt(context: Context, discountValue: Double, qualifyingValue: Double): String {
        // toInt truncates the discount, so 12.9 becomes "12", while the qualifying value keeps its
        // money formatting.
        val discount = discountValue.toInt().toString()
        val above = moneyFormatter.formatMoney(qualifyingValue, true)
        return context.getString(R.string.basket_summary_offer, discount, above)
    }

    private fun hasCategoryOffers(displaySummary: DisplayBasketSummary): Boolean {
        return (displaySummary.categoryOffersApplied.isNotEmpty() &&
                displaySummary.categoryOffersApplied.sumByDouble { it.discountValue } > 0.0)
    }

    private fun hasRestaurantOfferApplied(displaySummary: DisplayBasketSummary): Boolean {
        // The null check comes first, so the non-null assertion in the second condition cannot
        // fail.
        return (displaySummary.restaurantOfferApplied != null &&
                displaySummary.restaurantOfferApplied!!.discountApplied > 0.0)
    }
}
