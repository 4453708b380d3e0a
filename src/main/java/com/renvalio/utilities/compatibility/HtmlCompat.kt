package com.renvalio.utilities.compatibility

import android.text.Spanned
import androidx.core.text.HtmlCompat as AndroidHtmlCompat

/**
 * Parses HTML in the legacy mode on every API level.
 */
object HtmlCompat {

    @JvmStatic
    fun fromHtml(html: String): Spanned = AndroidHtmlCompat.fromHtml(html, AndroidHtmlCompat.FROM_HTML_MODE_LEGACY)
}
