/*
 * Display contract for an order summary. Sub-total, delivery fee and total arrive as already
 * formatted strings. Adjustments and each offer message have their own show and hide pair, so each
 * section can be toggled on its own.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.text.SpannableStringBuilder

interface SummaryView {

    /**
     * Holds one adjustment row as a display name plus an already formatted value. showAdjustments
     * takes one per row.
     */
    data class AdjustmentText(val name: String, val value: String)

    fun setSubTotal(formattedSubTotal: String)

    fun setDeliveryFee(formattedDeliveryFee: String)

    fun setTotal(formattedTotal: String)

    fun showDeliveryFee()

    fun hideDeliveryFee()

    fun showTotal()

    fun hideTotal()

    fun showAdjustments(adjustments: List<AdjustmentText>)

    fun hideAdjustments()

    fun hideSummaryMessage()

    fun showSummaryRestaurantOfferApplied(formattedDiscountValue: String, formattedAmount: String)

    fun hideSummaryRestaurantOfferApplied()

    fun showSummaryCategoryOfferApplied(discountLabel: String, formattedAmount: String)

    fun hideSummaryCategoryOfferApplied()

    fun showSummaryRestaurantOfferPrompt(formattedOffer: String)

    fun hideSummaryRestaurantOfferPrompt()


    /**
     * Takes a SpannableStringBuilder so that styled spans can be passed in. hideSummaryMessage is
     * its counterpart.
     */
    fun showSummaryMessage(summaryMessage: SpannableStringBuilder)

}
