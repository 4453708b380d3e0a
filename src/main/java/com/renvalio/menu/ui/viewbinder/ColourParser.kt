package com.renvalio.menu.ui.viewbinder

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.renvalio.menu.R

/**
 * A colour sent by the server as "#RRGGBB" (or "#AARRGGBB"); a missing or malformed one gives the
 * fallback colour resource.
 */
@ColorInt
internal fun parseColor(colour: String?, context: Context, @ColorRes fallback: Int = R.color.transparent): Int =
    try {
        Color.parseColor(colour)
    } catch (e: RuntimeException) {
        ContextCompat.getColor(context, fallback)
    }
