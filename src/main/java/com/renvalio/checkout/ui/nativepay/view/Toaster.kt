package com.renvalio.checkout.ui.nativepay.view

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts of the native pay screen: a long one for the user, and debug ones that only debug builds
 * show.
 */
object Toaster {

    fun lng(context: Context, @StringRes resId: Int): Toast =
        Toast.makeText(context, resId, Toast.LENGTH_LONG).also { it.show() }

    fun debug(context: Context, text: CharSequence, duration: Int): Toast? =
        if (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Toast.makeText(context, text, duration).also { it.show() }
        } else {
            null
        }
}
