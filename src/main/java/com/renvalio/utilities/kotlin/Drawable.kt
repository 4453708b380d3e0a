/*
 * Applies a colour filter to a drawable. On Android Q and later it uses a BlendModeColorFilter
 * with the mode's blend mode, and on earlier versions it uses the mode's Porter-Duff equivalent.
 */
package com.renvalio.utilities.kotlin

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt

fun Drawable.setColorFilterCompat(@ColorInt color: Int, mode: BlendModeCompat) =
    when {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) -> {
            colorFilter = BlendModeColorFilter(color, mode.blendMode)
        }
        else -> {
            setColorFilter(color, mode.porterDuffMode)
        }
    }
