/*
 * Describes one payment entry; card type and last digits can be null.
 */
package com.renvalio.orders.ui.orderdetails.model

data class PaymentItemType(
    val type: String,
    val cardType: String?,
    val lastDigits: String?,
    val total: String
)
