package com.renvalio.orders.carousel

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.PluralsRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import com.renvalio.utilities.ui.CustomTypefaceSpan
import javax.inject.Inject

/**
 * Formats a list of product names depending on API support for [TextUtils.listEllipsize]. If
 * listEllipsize is not supported, a method introduced prior to API 26 is used instead.
 *
 * @see [commaEllipsize]:
 *      A deprecated method introduced prior to API 26, that requires the list to have previously
 *      been concatenated e.g. "Pretzel Dog, "
 *
 * @see [listEllipsize]:
 *      A preferred method introduced in API 26, that does not require the list to have been
 *      previously concatenated since it computes its own ellipsis threshold e.g. " +1"
 */
class OrdersCardProductsFormatter @Inject constructor(
    application: Application,
    params: Params
) {
    private val context: Context = application
    private val moreSpan = CustomTypefaceSpan(params.moreTypeface)
    private val productsSpan = CustomTypefaceSpan(params.productsTypeface)
    private val textPaint = TextPaint().apply {
        typeface = params.productsTypeface
        textSize = params.textSize
    }
    /**
     * Available width in pixels for the product line, e.g. width 300 with multiplier 0.8 gives
     * 240.
     */
    private val width = params.width * params.widthMultiplier
    /**
     * Below API 26 the "more" strings are loaded here for commaEllipsize; on API 26+ both stay
     * null because listEllipsize takes the plural resource instead.
     */
    private val moreText: String? =
        if (SUPPORTS_LIST_ELLIPSIZE) null else application.getString(MORE_SINGLE_RES)
    private val moreXText: String? =
        if (!SUPPORTS_LIST_ELLIPSIZE) application.getString(MORE_X_RES) else null

    /**
     * @param parts ordered list of product names
     * @return ordered list of product names demarcated using [moreSpan] and [productsSpan]
     * to highlight the "more" portion of the text if an ellipsized overflow of products exists
     */
    fun format(parts: List<CharSequence>): CharSequence = with(parts) {
        // Below API 26 the names are joined with ", " first, since commaEllipsize works on one
        // string rather than a list.
        embellishFormattedText(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ellipsizeProducts()
            else TextUtils.join(", ", parts).commaEllipsize()
        )
    }

    /**
     * [TextUtils.listEllipsize] introduced at API 26
     * @return List of products e.g. "Pretzel Dog +1" or "Pretzel Dog"
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun List<CharSequence>.ellipsizeProducts(): CharSequence =
        TextUtils.listEllipsize(
            context,
            this,
            ", ",
            textPaint,
            width,
            MORE_PLURAL_RES
        )

    /**
     * Used below API 26, where the "more" texts are loaded.
     * @return the concatenated products shortened to the available width, with a "more" text
     * appended if they overflow
     */
    private fun String.commaEllipsize(): CharSequence =
        TextUtils.commaEllipsize(this, textPaint, width, moreText, moreXText)

    /**
     * If the text contains a "+" marker, removes the last comma and highlights everything from
     * the marker onwards with [moreSpan]; the rest is marked with [productsSpan].
     *
     * Used for both SDK versions < 26 and SDK versions >= 26.
     */
    @VisibleForTesting
    internal fun embellishFormattedText(raw: CharSequence): CharSequence {
        val builder = StringBuilder(raw)
        // A "+" at index 0 counts as no marker, so the whole text gets productsSpan.
        var moreTextStart = builder.lastIndexOf(PLUS_MARKER)
        if (moreTextStart > 0) {
            // Deleting the last comma shifts the marker left by one, hence the decrement. E.g.
            // "Pretzel Dog, +1" has the comma at 11 and "+" at 13; the result is "Pretzel Dog +1"
            // with the marker at 12.
            val comma = builder.lastIndexOf(PRODUCT_SEPARATOR)
            if (comma > 0) {
                builder.deleteCharAt(comma)
                moreTextStart--
            }
        }
        val newFormatedText = builder.toString()
        return SpannableString(newFormatedText).apply {
            if (moreTextStart > 0) {
                // With the example above, productsSpan covers 0..12 ("Pretzel Dog ") and moreSpan
                // covers 12..14 ("+1").
                setSpan(productsSpan, 0, moreTextStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    moreSpan,
                    moreTextStart,
                    newFormatedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                setSpan(productsSpan, 0, newFormatedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    class Params constructor(
        internal val width: Float,
        internal val widthMultiplier: Float,
        internal val productsTypeface: Typeface,
        internal val moreTypeface: Typeface,
        internal val textSize: Float
    )

    companion object {
        private const val PLUS_MARKER = "+"
        private const val PRODUCT_SEPARATOR = ","
        @PluralsRes
        private val MORE_PLURAL_RES = R.plurals.home_order_card_more_plural
        @StringRes
        private val MORE_SINGLE_RES = R.string.home_order_card_more_1
        @StringRes
        private val MORE_X_RES = R.string.home_order_card_more_x
        /**
         * Evaluated once when the companion is initialised; format checks the SDK level itself.
         */
        private val SUPPORTS_LIST_ELLIPSIZE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }
}
