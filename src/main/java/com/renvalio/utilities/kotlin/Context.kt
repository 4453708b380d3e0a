/*
 * Resolves a colour resource against the context's current theme, and can wrap that resolved
 * colour in a foreground span for styling text.
 */
package com.renvalio.utilities.kotlin

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

@ColorInt
fun Context.getColorCompat(@ColorRes color: Int): Int =
    ResourcesCompat.getColor(resources, color, theme)

fun Context.makeColorSpan(@ColorRes color: Int): ForegroundColorSpan =
    ForegroundColorSpan(getColorCompat(color))
