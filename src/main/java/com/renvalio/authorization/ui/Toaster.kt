/*
 * Creates and immediately shows Android toasts, returning each Toast. The two toast overloads take
 * either text or a string resource, and lng and shrt fix the duration to LENGTH_LONG or
 * LENGTH_SHORT. The debug family has empty bodies and never creates a toast.
 */
package com.renvalio.authorization.ui

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object Toaster {

    /**
     * Returning the shown Toast lets a caller cancel it early.
     */
    fun toast(
            context: Context,
            charSequence: CharSequence,
            duration: Int
    ): Toast {
        val toast = Toast.makeText(context, charSequence, duration)
        toast.show()
        return toast
    }

    /**
     * With a resource ID, Toast.makeText throws Resources.NotFoundException if the ID does not
     * resolve.
     */
    fun toast(context: Context, @StringRes resId: Int, duration: Int): Toast {
        val toast = Toast.makeText(context, resId, duration)
        toast.show()
        return toast
    }

    /**
     * Each shortcut delegates to the matching toast overload, so callers never pass Toast duration
     * constants themselves.
     */
    fun lng(context: Context, charSequence: CharSequence): Toast = toast(context, charSequence, Toast.LENGTH_LONG)
    fun shrt(context: Context, charSequence: CharSequence): Toast = toast(context, charSequence, Toast.LENGTH_SHORT)
    fun lng(context: Context, @StringRes resId: Int): Toast = toast(context, resId, Toast.LENGTH_LONG)
    fun shrt(context: Context, @StringRes resId: Int): Toast = toast(context, resId, Toast.LENGTH_SHORT)

    // The debug variants show nothing in this build.
    fun debug(context: Context, @StringRes resId: Int, duration: Int) {}
    fun debug(context: Context, charSequence: CharSequence, duration: Int) {}
    fun debugLong(context: Context, @StringRes resId: Int) {}
    fun debugLong(context: Context, charSequence: CharSequence) {}
    fun debugShort(context: Context, @StringRes resId: Int) {}
    fun debugShort(context: Context, charSequence: CharSequence) {}
    fun debugShortThreadSafe(context: Context, charSequence: CharSequence) {}

}
