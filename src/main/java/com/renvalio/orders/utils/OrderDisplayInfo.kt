/*
 * Carries the prepared texts, status image and track-button flag for showing one order.
 */
package com.renvalio.orders.utils

import android.text.Spannable
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmField

data class OrderDisplayInfo(
    val title: Spannable,
    val time: String,
    val status: Spannable,
    val dineIn: Spannable,
    val isTimeTextLargeAppearance: Boolean,
    @DrawableRes val statusImageResource: Int,
    val mShouldShowTrackOrderButton: Boolean
) {
    fun shouldShowTrackOrderButton() = mShouldShowTrackOrderButton

    companion object {
        const val NO_RESOURCE_ID = 0
        /**
         * EMPTY is a mutable var built from a default OrderDisplayInfoBuilder, so any caller can
         * replace it.
         */
        @JvmField
        var EMPTY: OrderDisplayInfo = OrderDisplayInfoBuilder().build()
    }
}
