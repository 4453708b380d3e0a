/*
 * Builds Material snackbars with a shared look. Both make overloads create the snackbar from a
 * string resource or plain text, pass its root view to applyStyle, and return it unshown, so the
 * caller still calls show().
 */
package com.renvalio.widget

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.JvmStatic

/**
 * Display can be done with our standard snack bar.
 */
object StyledSnackBar {

    /**
     * The message view is found by Material's snackbar_text id. The typeface is set after the text
     * appearance so that the explicit font is the one that applies.
     */
    private fun applyStyle(v: View) {
        val snackbarText: TextView = v.findViewById(com.google.android.material.R.id.snackbar_text)
        TextViewCompat.setTextAppearance(snackbarText, R.style.TextAppearance_Inverse)
        snackbarText.typeface = ResourcesCompat.getFont(v.context, R.font.just_eat_basis_regular)
        v.background = v.resources.getDrawable(R.drawable.snackbar_layer_list, v.context.theme)
        v.minimumHeight = v.resources.getDimensionPixelSize(R.dimen.grid_72)
    }

    @JvmStatic
    fun make(parent: View, textResource: Int, duration: Int): Snackbar {
        val snackbar: Snackbar = Snackbar.make(parent, textResource, duration)
        applyStyle(snackbar.view)
        return snackbar
    }

    fun make(parent: View, text: CharSequence, duration: Int): Snackbar {
        val snackbar: Snackbar = Snackbar.make(parent, text, duration)
        applyStyle(snackbar.view)
        return snackbar
    }
}
