/*
 * Builds styled text: bold and colorResource each span the whole of a copy of their text, and
 * since a SpannableString keeps the spans of what it copies, nested calls yield one string holding
 * all of them. urlsWithoutUnderline edits its argument in place, swapping each link span for a
 * private subclass over the same range.
 */
package com.renvalio.utilities.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Helpers for styled text, e.g. `spannable { colorResource(context, R.color.x, bold("text")) }`.
 */
object SpannableExtensions {

    /** Replaces each link of [spannable] by one drawn without an underline; returns [spannable]. */
    fun urlsWithoutUnderline(spannable: Spannable): Spannable {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            // Start and end are read before removeSpan, after which the span no longer has a
            // position in the text.
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(UrlSpanNoUnderline(span.url), start, end, 0)
        }
        return spannable
    }

    /**
     * Without this name the extension would compile to the same JVM method as the function above.
     */
    @JvmName("urlsWithoutUnderlineExtension")
    fun Spannable.urlsWithoutUnderline(): Spannable = urlsWithoutUnderline(this)

    fun spannable(build: () -> CharSequence): SpannableString = SpannableString(build())

    fun bold(text: CharSequence): SpannableString = span(text, StyleSpan(Typeface.BOLD))

    fun colorResource(context: Context, @ColorRes colorRes: Int, text: CharSequence): SpannableString =
        span(text, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

    private fun span(text: CharSequence, what: Any): SpannableString =
        SpannableString(text).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    private class UrlSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            // super sets the link colour and the underline; clearing the underline afterwards
            // keeps the colour but drops the underline.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
