package com.renvalio.utilities.kotlin

import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import com.renvalio.utilities.compatibility.HtmlCompat
import com.renvalio.utilities.ui.SpannableBuilder
import java.util.Locale

private const val BULLET = "•"
fun buildBulletJoinedString(
    textColour: ForegroundColorSpan,
    bulletColour: ForegroundColorSpan,
    strings: List<String>
): CharSequence = SpannableBuilder().apply {
    // A span instance covers one range only, so each piece gets its own wrapper of it.
    for (str in strings.dropLast(1)) {
        append(str, CharacterStyle.wrap(textColour))
            .append(" $BULLET ", CharacterStyle.wrap(bulletColour))
    }
    // The last item gets no bullet.
    strings.lastOrNull()?.let { append(it, CharacterStyle.wrap(textColour)) }
}.build()

private val ILLEGAL_CHARACTERS = "[^a-zA-Z0-9]".toRegex()
/**
 * Keeps only ASCII letters and digits, e.g. "sw1a 1aa" becomes "SW1A1AA".
 */
fun String.sanitisePostalCode(): String =
    replace(ILLEGAL_CHARACTERS, "")
        .toUpperCase(Locale.ROOT)

/**
 * Null in, null out.
 */
fun String?.toHtml(): CharSequence? {
    return this?.let { HtmlCompat.fromHtml(it) }
}
