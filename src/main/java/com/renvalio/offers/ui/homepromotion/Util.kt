/*
 * Helpers that read a nullable string property from a card through a property reference. One turns
 * the string into a color with a resource fallback, and the other loads it as an image URL with
 * Picasso.
 */
package com.renvalio.offers.ui.homepromotion

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.R
import com.renvalio.offers.data.CustomCard
import com.renvalio.utilities.kotlin.getColorCompat
import com.squareup.picasso.Picasso
import kotlin.reflect.KProperty1

internal fun <T : CustomCard> T.parseColor(
    context: Context,
    crashLogger: CrashLogger,
    property: KProperty1<T, String?>,
    @ColorRes defaultColorRes: Int = R.color.background_secondary,
    parser: (String) -> Int = Color::parseColor
): Int {
    var color: Int? = null
    val hexColor = property.get(this)
    if (hexColor != null) {
        // A parser failure is logged and swallowed, so the color stays null and the default is
        // used. For example, "#zz0000" makes Color.parseColor throw.
        val result = runCatching { parser(hexColor) }

        val error = result.exceptionOrNull()
        if (error == null) {
            color = result.getOrNull()
        } else {
            crashLogger.logHandledException(error)
        }
    }
    // A null property also falls through to the resource color.
    return color ?: context.getColorCompat(defaultColorRes)
}

internal fun <T : CustomCard> ImageView.safeLoad(
    picasso: Picasso,
    card: T,
    property: KProperty1<T, String?>,
    fit: Boolean = true,
    centerInside: Boolean = true
) {
    // A null or empty URL skips loading entirely, leaving the view's current image in place.
    property.get(card)
        ?.takeIf { it.isNotEmpty() }
        ?.let { url ->
            val creator = picasso.load(url)
                .let { if (fit) it.fit() else it }
                .let { if (centerInside) it.centerInside() else it }
            creator.into(this)
        }
}
