/*
 * Extension functions on View that set visibility from a boolean or unconditionally, inflate a
 * layout with a typed result, make a view fill its parent, and run a callback once enough of a
 * view is on screen. The conditional setters each choose between VISIBLE and one hidden state. The
 * "Unless" variants negate the condition and delegate, and the deprecated properties route their
 * writes through the same setters. The on-screen listener is hooked into the view tree's draw pass
 * and unregisters itself after it reports.
 */
package com.renvalio.utilities.ui

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun View.goneIf(condition: Boolean) {
    if (condition) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
    }
}

fun View.goneUnless(condition: Boolean) {
    goneIf(!condition)
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The `as T` cast is checked because T is reified. With attachToParent true, LayoutInflater
 * returns this parent rather than the inflated view, so T must then match the parent.
 */
inline fun <reified T : View> ViewGroup.inflate(layoutId: Int, attachToParent: Boolean = false): T =
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(layoutId, this, attachToParent) as T

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisibleIf(condition: Boolean) {
    if (condition) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

fun View.invisibleUnless(condition: Boolean) {
    invisibleIf(!condition)
}

@Deprecated(message = "Use one from AndroidX", replaceWith = ReplaceWith("isGone", "androidx.core.view.isGone"))
var View.isGone: Boolean
    get() = visibility == View.GONE
    set(value) {
        // Setting false forces VISIBLE, so a view that was INVISIBLE becomes shown.
        goneIf(value)
    }

@Deprecated(message = "Use one from AndroidX", replaceWith = ReplaceWith("isInvisible", "androidx.core.view.isInvisible"))
var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        invisibleIf(value)
    }

/**
 * Any existing params, including margins or parent-specific types, are replaced by plain
 * ViewGroup.LayoutParams. The view is returned for chaining.
 */
fun <T : View> T.setMatchParent() = apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * The threshold is a percentage of the view's own area. For example, a 200x100 view clipped to
 * 200x60 gives 12000 / 20000 * 100 = 60, so it fires for any threshold up to 60.
 */
fun View.setOnScreenVisibilityPercentageListener(threshold: Float, callback: () -> Unit) {
    val viewRect = Rect()
    val onDrawListener = object : ViewTreeObserver.OnDrawListener {
        override fun onDraw() {
            // This fills viewRect with the clipped on-screen bounds and returns false when no part
            // is visible, so fully hidden views never trigger the callback.
            if (getGlobalVisibleRect(viewRect)) {
                val viewRectArea = viewRect.height() * viewRect.width()
                val viewArea = width * height
                val percentVisible = viewRectArea.toFloat() / viewArea * 100f
                if (percentVisible >= threshold) {
                    callback()
                    // this.onDraw could be called multiple times,
                    // remove the listener as soon as we're done reporting
                    post { removeDrawListener(this) }
                }
            }
        }

        // It is reached through post because ViewTreeObserver rejects removing an OnDrawListener
        // while onDraw is being dispatched.
        private fun removeDrawListener(listener: ViewTreeObserver.OnDrawListener) {
            viewTreeObserver.removeOnDrawListener(listener)
        }
    }
    viewTreeObserver.addOnDrawListener(onDrawListener)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE. VISIBLE becomes GONE.
 */
fun View.toggleVisibility() {
    visibility = if (visibility == View.VISIBLE) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
