/*
 * Contract for one order-summary line: name, price, quantity and type number.
 */
package com.renvalio.ordersapi.model

interface SummaryItemLine {
    val itemLineName: String
    val itemLinePrice: Double
    val itemLineQuantity: Int
    val itemLineType: Int
}
