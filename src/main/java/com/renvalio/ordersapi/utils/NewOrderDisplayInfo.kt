/*
 * Immutable bundle of the texts an order status view shows; every field defaults to empty, so
 * callers set only the fields that apply.
 */
package com.renvalio.ordersapi.utils

import android.text.Spannable
import android.text.SpannableString

data class NewOrderDisplayInfo(
        val topText: String = "",
        val middleText: Spannable = SpannableString(""),
        val bottomText: String = "",
        val cancelledText: String = "",
        val cancelledSpannableText: Spannable = SpannableString(""),
        val voucherText: String = ""
)
