/*
 * Formats a qualifying order amount with the injected MoneyFormatter and inserts it into the
 * free-delivery offer string from the caller's Resources. The class is open so it can be
 * subclassed.
 */
package com.renvalio.menu.ui.util

import android.content.res.Resources
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

open class OfferBuilder @Inject constructor(
    private val moneyFormatter: MoneyFormatter
) {

    private fun applyMoneyFormat(qualifyingValue: Double) =
        moneyFormatter.formatMoney(qualifyingValue, true, true)

    fun buildFreeDeliveryOffer(resources: Resources, qualifyingValue: Double): String {
        val offer = applyMoneyFormat(qualifyingValue)
        return resources.getString(R.string.restaurant_free_delivery_offer, offer)
    }
}
