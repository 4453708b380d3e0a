package com.renvalio.utilities.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link handling for text with HTML links that first asks a listener about a tapped link: when the
 * listener handles it, the link is not opened.
 */
class BetterLinkMovementMethod private constructor() : LinkMovementMethod() {

    /** Told about a tapped link; returns whether it handled it. */
    fun interface OnLinkClickListener {
        fun onClick(textView: TextView, url: String): Boolean
    }

    private var onLinkClickListener: OnLinkClickListener? = null

    fun setOnLinkClickListener(listener: OnLinkClickListener): BetterLinkMovementMethod = apply {
        onLinkClickListener = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            if (layout != null) {
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                if (span != null && onLinkClickListener?.onClick(widget, span.url) == true) {
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /** A movement method for a text view whose text holds HTML links. */
        @JvmStatic
        fun linkifyHtml(): BetterLinkMovementMethod = BetterLinkMovementMethod()
    }
}
