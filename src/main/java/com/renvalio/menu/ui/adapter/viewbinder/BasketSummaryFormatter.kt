/*
 * Builds coloured text for basket summary messages from string resources, returning a
 * SpannableStringBuilder that a view can show directly. formatSpendMore can insert a formatted
 * money amount into its string and optionally make that amount bold, while formatRequiresMealItem
 * only colours a plain string. The class holds no state.
 */
package com.renvalio.menu.ui.adapter.viewbinder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.renvalio.menu.R
import com.renvalio.utilities.formatting.MoneyFormatter
import com.renvalio.utilities.ui.CustomTypefaceSpan
import javax.inject.Inject

open class BasketSummaryFormatter @Inject constructor() {

  fun formatSpendMore(
    context: Context,
    moneyFormatter: MoneyFormatter,
    @ColorRes textColorResource: Int,
    @StringRes textResource: Int,
    amount: Double? = null,
    setValueToBold: Boolean = false,
  ): SpannableStringBuilder {
    // Both values are assigned exactly once in either branch below, so they can stay read-only.
    val formattedText: String
    val moneyString: String?
    if (amount != null) {
      moneyString = moneyFormatter.formatMoney(amount, true)
      // The formatted amount is passed as a format argument, so a string resource used with an
      // amount needs a placeholder for it.
      formattedText = context.getString(textResource, moneyString)
    } else {
      formattedText = context.getString(textResource)
      moneyString = null
    }

    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, textColorResource))

    val ssb = SpannableStringBuilder(formattedText)
    // The colour spans the whole text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
    // either edge uncoloured.
    ssb.setSpan(colorSpan, 0, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Bolding needs an amount, since there is nothing to embolden otherwise; if the text were
    // "Spend 5.00 more", indexOf finds "5.00" at 6 and the span covers 6 to 10, only the first
    // occurrence being styled.
    if (setValueToBold && moneyString != null) {
      val textSpan =
        CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.just_eat_basis_bold))
      ssb.setSpan(
        textSpan,
        formattedText.indexOf(moneyString),
        formattedText.indexOf(moneyString) + moneyString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }

    return ssb
  }

  fun formatRequiresMealItem(
    context: Context,
    @ColorRes textColorResource: Int,
    @StringRes textResource: Int,
  ): SpannableStringBuilder {
    // Same whole-text colour span as formatSpendMore with no amount.
    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, textColorResource))
    val formattedText = context.getString(textResource)

    val ssb = SpannableStringBuilder(formattedText)
    ssb.setSpan(colorSpan, 0, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return ssb
  }
}
