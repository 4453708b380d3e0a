package com.renvalio.serp.restaurantslist.ui

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * The string is resolved on first read, which must happen once the fragment has a context. Access
 * is not thread-safe.
 */
private fun Fragment.lazyStringResource(@StringRes stringId: Int): Lazy<String> {
    return lazy(LazyThreadSafetyMode.NONE) {
        getString(stringId)
    }
}
