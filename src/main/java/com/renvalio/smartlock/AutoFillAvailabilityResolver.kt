/*
 * Decides whether autofill is usable by combining the SDK-level check with the system autofill
 * service state.
 */
package com.renvalio.smartlock

import android.content.Context
import android.view.autofill.AutofillManager

class AutoFillAvailabilityResolver(private val deviceSdkVersionResolver: DeviceSdkVersionResolver) {

    fun isAutoFillEnabled(context: Context?): Boolean {
        // A null context or missing service yields false.
        return deviceSdkVersionResolver.isDeviceOreoOrAbove() && context
            ?.getSystemService(AutofillManager::class.java)
            ?.isEnabled == true
    }
}
