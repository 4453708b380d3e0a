/*
 * Holds one ordered item: name, quantity, unit price and an already formatted total.
 */
package com.renvalio.orders.ui.orderdetails.model

data class OrderItem(
    val name: String,
    val quantity: Int,
    val unitPrice: Double,
    val total: String
)
