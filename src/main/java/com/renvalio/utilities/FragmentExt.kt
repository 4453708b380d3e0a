/*
 * Sends a spoken announcement through the accessibility framework, then moves accessibility focus
 * to an optional view after a fixed delay. Nothing happens when accessibility is disabled.
 */
package com.renvalio.utilities

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment

/**
 * Milliseconds that postDelayed waits after the announcement before sending the focus event.
 */
private const val FOCUS_DELAY_TIME = 600L

/**
 * requireContext throws when the fragment is not attached, so this must only be called while
 * attached.
 */
fun Fragment.announceAndFocusView(announcement: String, focusView: View?) {
    (requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager)
        .takeIf { manager -> manager.isEnabled }
        ?.let { manager ->
            val event = AccessibilityEvent.obtain().apply {
                // A window state change event carries the announcement text.
                eventType = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                text.add(announcement)
            }
            manager.sendAccessibilityEvent(event)
            focusView?.let {
                it.postDelayed(
                    {
                        sendFocusEvent(it)
                    },
                    FOCUS_DELAY_TIME
                )
            }
        }
}

private fun sendFocusEvent(view: View) = view.sendAccessibilityEvent(
    AccessibilityEvent.TYPE_VIEW_FOCUSED
)
