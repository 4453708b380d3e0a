/*
 * Reads accessibility settings from Android system services on every property access, so each
 * value reflects the current state rather than a cached one. Each service-based check gives false
 * when its system service is unavailable.
 */
package com.renvalio.utilities

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Application
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class Accessibility @Inject constructor(private val context: Application) {

    val fontScale: Float
        get() = context.resources.configuration.fontScale

    /**
     * Touch exploration is the signal used here, so any enabled service that turns it on makes
     * this true.
     */
    val isTalkBackEnabled: Boolean
        get() = ContextCompat.getSystemService(
            context,
            AccessibilityManager::class.java
        )?.isTouchExplorationEnabled ?: false

    /**
     * True only when an enabled service of any feedback type has an ID exactly equal to
     * SWITCH_ACCESS_SERVICE_ID. A missing manager or a null service list gives false.
     */
    val isSwitchAccessEnabled: Boolean
        get() = ContextCompat.getSystemService(
            context, AccessibilityManager::class.java
        )?.let { manager ->
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                ?.firstOrNull { serviceInfo ->
                    serviceInfo.id == SWITCH_ACCESS_SERVICE_ID
                }
        } != null

    val isClosedCaptionsEnabled: Boolean
        get() = ContextCompat.getSystemService(
            context, CaptioningManager::class.java
        )?.isEnabled ?: false

    companion object {
        private const val SWITCH_ACCESS_SERVICE_ID =
            "com.google.android.marvin.talkback/com.android.switchaccess.SwitchAccessService"
    }
}
