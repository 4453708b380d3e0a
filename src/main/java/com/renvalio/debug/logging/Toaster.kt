/*
 * Toast helpers: shrt and lng choose Toast.LENGTH_SHORT or LENGTH_LONG and forward to toast(),
 * which builds, shows and returns the Toast. The debug* variants take the same arguments but
 * return without doing anything, so messages sent through them produce no toast.
 */
package com.renvalio.debug.logging

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

@Deprecated("AND-1807")
object Toaster {

  fun shrt(context: Context, charSequence: CharSequence): Toast = toast(context, charSequence, Toast.LENGTH_SHORT)

  fun shrt(context: Context, @StringRes resId: Int): Toast = toast(context, resId, Toast.LENGTH_SHORT)

  fun lng(context: Context, charSequence: CharSequence): Toast = toast(context, charSequence, Toast.LENGTH_LONG)

  fun lng(context: Context, @StringRes resId: Int): Toast = toast(context, resId, Toast.LENGTH_LONG)

  @Suppress("UNUSED_PARAMETER")
  fun debug(context: Context, @StringRes resId: Int, duration: Int) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debug(context: Context, charSequence: CharSequence, duration: Int) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debugShort(context: Context, @StringRes resId: Int) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debugShort(context: Context, charSequence: CharSequence) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debugLong(context: Context, @StringRes resId: Int) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debugLong(context: Context, charSequence: CharSequence) = Unit

  @Suppress("UNUSED_PARAMETER")
  fun debugShortThreadSafe(context: Context, charSequence: CharSequence) {
    // Intentionally does nothing.
  }

  /**
   * makeText only builds the Toast; show() queues it for display, and the same instance is
   * returned.
   */
  fun toast(context: Context, charSequence: CharSequence, duration: Int): Toast {
    val toast = Toast.makeText(context, charSequence, duration)
    toast.show()
    return toast
  }

  /**
   * The resource id is resolved through the context's resources, so an id that does not exist
   * there throws Resources.NotFoundException.
   */
  fun toast(context: Context, @StringRes resId: Int, duration: Int): Toast {
    val toast = Toast.makeText(context, resId, duration)
    toast.show()
    return toast
  }
}
