/*
 * Maps text adjustment types onto fixed constants, falling back to UNKNOWN when no declared value
 * matches.
 */
package com.renvalio.ordersapi.model

import kotlin.jvm.JvmStatic

enum class PaymentAdjustmentType(val value:String){
    DONATION("Donation"),
    FEE("Fee"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PaymentAdjustmentType {
            PaymentAdjustmentType.values().forEach {
                // Case is ignored, so "donation" gives DONATION.
                if (value.equals(it.value, true)) {
                    return it
                }
            }
            return PaymentAdjustmentType.UNKNOWN
        }
    }
}
