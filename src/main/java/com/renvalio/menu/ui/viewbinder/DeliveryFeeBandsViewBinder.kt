/*
 * Lays out delivery fee bands as rows of "under", "range" or "over" spend thresholds. bind sorts
 * bands by minimum amount, formats each fee, and asks addBandRow to pick a row shape from the
 * band's position and the next band's minimum. Take bands with minimums 0, 10 and 20. They produce
 * under 10, then 10 to 20, then over 20.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.utilities.formatting.MoneyFormatter

class DeliveryFeeBandsViewBinder(
    private val bandsBinderView: DeliveryFeeBandsBinderView,
    private val context: Context,
    private val moneyFormatter: MoneyFormatter
) {

    private fun addBandRow(deliveryFeeAmount: String, minimumAmount: Double, bands: List<DisplayDeliveryFeeBand>, currentBandIndex: Int) {
        val isLastBand = (bands.size == currentBandIndex + 1)
        val isFirstBand = (currentBandIndex == 0)
        // The last band has no next band, so 0.0 is used, which fails every "next > 0" test.
        val nextBandMinimumAmount = if (currentBandIndex + 1 < bands.size) bands[currentBandIndex + 1].minimumAmount else 0.0

        // The first band is an "under" row only when another band follows with a positive minimum.
        // A single band with minimum 0 matches no case and adds no row.
        val displayUnderSingleBracket = (isFirstBand && bands.size > 1 && nextBandMinimumAmount > 0)
        val displayClosedBracket = (!isFirstBand && nextBandMinimumAmount > 0 && bands.size > 1)
        // The last band becomes an "over" row only if its own minimum is positive. A single band
        // with minimum 5 gives "over 5".
        val displayOverSingleBracket = (isLastBand && minimumAmount > 0)

        val formattedMinAmount = moneyFormatter.formatMoney(minimumAmount, true, true)
        val formattedNextMinAmount = moneyFormatter.formatMoney(nextBandMinimumAmount, true, true)

        when {
            displayUnderSingleBracket -> bandsBinderView.addRowUnder(formattedNextMinAmount, deliveryFeeAmount)
            displayClosedBracket -> bandsBinderView.addRowRange(formattedMinAmount, formattedNextMinAmount, deliveryFeeAmount)
            displayOverSingleBracket -> bandsBinderView.addRowOver(formattedMinAmount, deliveryFeeAmount)
        }
    }

    fun bind(displayDeliveryFees: List<DisplayDeliveryFeeBand>) {
        val sortedDeliveryFees = displayDeliveryFees.sortedBy { band ->
            band.minimumAmount
        }
        sortedDeliveryFees.forEachIndexed { index, displayDeliveryFeeBand ->
            val fee = when (displayDeliveryFeeBand.fee > 0) {
                true -> moneyFormatter.formatMoney(displayDeliveryFeeBand.fee, true, true)
                else -> context.getString(R.string.delivery_fees_info_dialog_free)
            }
            addBandRow(fee, displayDeliveryFeeBand.minimumAmount, sortedDeliveryFees, index)
        }
    }
}
