/*
 * Wraps a string in a Spannable that carries the regular custom font and the text colour read from
 * a style resource.
 */
package com.renvalio.ordersapi.utils

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.renvalio.ordersapi.R
import com.renvalio.utilities.ui.CustomTypefaceSpan
import com.renvalio.utilities.ui.SpannableBuilder

 internal fun createSpannableString(context: Context, stringToSpan: String, styleRes: Int): Spannable {
        // The colour is read before recycle releases the array. Black is used when the style sets
        // no text colour.
        val typedArray = context.obtainStyledAttributes(styleRes, R.styleable.CustomFontAppearance)
        val defaultColor = Color.BLACK
        val color = typedArray.getColor(R.styleable.CustomFontAppearance_android_textColor, defaultColor)

        typedArray.recycle()

        val typefaceSpan = CustomTypefaceSpan(
            ResourcesCompat.getFont(
                context.applicationContext, R.font.just_eat_basis_regular)
        )
        val colorSpan = ForegroundColorSpan(color)

        // Both spans cover the whole string.
        return SpannableBuilder()
            .append(stringToSpan, typefaceSpan, colorSpan)
            .build()
    }
