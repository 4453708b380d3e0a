package com.renvalio.utilities.text

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan

/** Helpers for styled text. */
object SpannableExtensions {

    /** Replaces each link of [spannable] by one drawn without an underline; returns [spannable]. */
    fun urlsWithoutUnderline(spannable: Spannable): Spannable {
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(UrlSpanNoUnderline(span.url), start, end, 0)
        }
        return spannable
    }

    @JvmName("urlsWithoutUnderlineExtension")
    fun Spannable.urlsWithoutUnderline(): Spannable = urlsWithoutUnderline(this)

    private class UrlSpanNoUnderline(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}
