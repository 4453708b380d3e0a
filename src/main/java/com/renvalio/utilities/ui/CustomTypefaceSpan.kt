/*
 * Span that applies the given font whenever text is measured or drawn, keeping the paint's current
 * style such as bold, or using normal when the paint has no typeface.
 */
package com.renvalio.utilities.ui

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {
    private fun applyTypeface(textPaint: TextPaint?) {
        textPaint?.apply {
            typeface = Typeface.create(
                font,
                typeface?.style ?: Typeface.NORMAL
            )
        }
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        applyTypeface(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTypeface(textPaint)
    }
}
