/*
 * Builds styled status text for an incomplete basket tray. The first format puts a formatted
 * outstanding amount into a string resource, colours the whole text and sets the amount in bold.
 * The second only colours a fixed message about a required meal item.
 */
package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.CustomTypefaceSpan

class IncompleteStatusFormatter {

    fun format(moneyFormatter: MoneyFormatter, context: Context,
               valueOutstanding: Double): SpannableStringBuilder {

        // The same formatted string is used both to fill the resource and to find the bold range,
        // so the two must match exactly.
        val formattedValue = moneyFormatter.formatMoney(valueOutstanding, true)
        val statusText = context.resources
                .getString(R.string.basket_tray_incomplete_status, formattedValue)

        val boldFontSpan = CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.just_eat_basis_bold))
        val colorSpan = ForegroundColorSpan(ContextCompat
                .getColor(context, R.color.basket_tray_status_text_incomplete))

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(statusText)

        // Bold covers the first occurrence of the amount. For a status of "Spend £3.50 more", the
        // amount "£3.50" gives start 6 and end 11. This relies on the resource text containing the
        // amount unchanged.
        val boldStartIndex = statusText.indexOf(formattedValue)
        val boldEndIndex = boldStartIndex + formattedValue.length
        spannableStringBuilder.setSpan(boldFontSpan, boldStartIndex, boldEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour span covers the full text, from 0 to its length, underneath the bold range.
        spannableStringBuilder.setSpan(colorSpan, 0, statusText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder
    }

    /**
     * Has no amount, so there is only a colour span and no bold range.
     */
    fun format(context: Context): SpannableStringBuilder {
        val statusText = context.resources.getString(R.string.basket_requires_meal_item)
        val colorSpan = ForegroundColorSpan(ContextCompat
                .getColor(context, R.color.basket_tray_status_text_incomplete))

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(statusText)
        spannableStringBuilder.setSpan(colorSpan, 0, statusText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableStringBuilder
    }
}
