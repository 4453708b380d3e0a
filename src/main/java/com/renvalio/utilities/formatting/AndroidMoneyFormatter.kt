/*
 * Implements MoneyFormatter with java.text.NumberFormat in the locale tied to a country code.
 * Every interface overload delegates to the Double extension, which builds a new currency or plain
 * number formatter on each call and sets its fraction digits. The String path parses the text
 * first and falls back to the raw text.
 */
package com.renvalio.utilities.formatting

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.locale
import java.text.NumberFormat
import kotlin.math.floor

class AndroidMoneyFormatter(private val countryCode: CountryCode) : MoneyFormatter {

    /**
     * Null yields an empty string, and unparseable text is returned unchanged.
     */
    override fun formatMoney(value: String?): String = value?.formatMoney() ?: ""

    override fun formatMoney(value: Double): String = value.formatMoney()
    override fun formatMoney(value: Double, withSymbol: Boolean): String = value.formatMoney(withSymbol)
    override fun formatMoney(value: Double, withSymbol: Boolean, withTruncation: Boolean): String =
        value.formatMoney(withSymbol, withTruncation)

    @JvmName("formatMoneyExtensionMethod")
    fun Double.formatMoney(withSymbol: Boolean = true, withTruncation: Boolean = false): String {
        val priceFormatter = if (withSymbol) {
            NumberFormat.getCurrencyInstance(countryCode.locale)
        } else {
            NumberFormat.getInstance(countryCode.locale)
        }
        // With truncation, whole numbers drop decimals, so 5.0 prints as "5"; 5.25, and any value
        // formatted without truncation, keeps exactly two digits.
        priceFormatter.maximumFractionDigits = if (withTruncation && !hasFractionalPart(this)) 0 else 2
        priceFormatter.minimumFractionDigits = if (withTruncation && !hasFractionalPart(this)) 0 else 2
        return priceFormatter.format(this)
    }

    private fun hasFractionalPart(flt: Double) = flt != floor(flt)

    fun String.formatMoney(withSymbol: Boolean = true, withTruncation: Boolean = false): String {
        return try {
            this.toDouble().formatMoney(withSymbol, withTruncation)
        } catch (e: NumberFormatException) {
            this
        }
    }
}
