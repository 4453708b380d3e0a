package com.renvalio.smartlock

import android.os.Build

/**
 * Tells whether the device runs Android 8.0 (Oreo) or later, where the autofill framework exists.
 */
class DeviceSdkVersionResolver {

    fun isDeviceOreoOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
