package com.renvalio.utilities.text

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Small builders of styled text: `spannable { colorResource(context, R.color.x, bold("text")) }`.
 */
object SpannableExtensions {

    fun spannable(build: () -> CharSequence): SpannableString = SpannableString(build())

    fun bold(text: CharSequence): SpannableString = span(text, StyleSpan(Typeface.BOLD))

    fun colorResource(context: Context, @ColorRes colorRes: Int, text: CharSequence): SpannableString =
        span(text, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

    private fun span(text: CharSequence, what: Any): SpannableString =
        SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}
