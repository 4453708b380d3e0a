/*
 * A property delegate that finds a child view by id the first time the property is read. It keeps
 * that result for every later read.
 */
package com.renvalio.checkout.ui.ext

import android.view.View

import androidx.annotation.IdRes

import kotlin.Lazy
import kotlin.reflect.KProperty

class ViewId<T : View>(
    val view: View,
    @IdRes val viewId: Int
) {

    /**
     * Kotlin's default lazy computes its value at most once, so findViewById runs only on the
     * first access.
     */
    private val lazyView: Lazy<T> = lazy { view.findViewById(viewId) }
    private fun resolveView(): T {
        return lazyView.value
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return resolveView()
    }
}
