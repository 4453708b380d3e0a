/*
 * Maps a text payment reference onto a constant, returning UNKNOWN when nothing matches.
 */
package com.renvalio.ordersapi.model

import kotlin.jvm.JvmStatic

enum class PaymentReferenceType(val value:String){
    CARD_FEE("CardFee"),
    UNKNOWN("UNKNOWN");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PaymentReferenceType {
            // Matching ignores case and returns the first hit, so "cardfee" gives CARD_FEE.
            PaymentReferenceType.values().forEach {
                if (value.equals(it.value, true)) {
                    return it
                }
            }
            return PaymentReferenceType.UNKNOWN
        }
    }
}
