/*
 * Money formatting contract with Double overloads that take symbol and truncation flags, plus a
 * nullable String overload.
 */
package com.renvalio.utilities.formatting

interface MoneyFormatter {
    fun formatMoney(value: Double): String
    fun formatMoney(value: Double, withSymbol: Boolean): String
    fun formatMoney(value: Double, withSymbol: Boolean, withTruncation: Boolean): String
    fun formatMoney(value: String?): String
}
