package com.renvalio.app

import android.util.Log
import android.webkit.RoboCookieManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The web view's cookie manager as a device has it: for a URL it can't parse (no host: about:blank, data:, javascript:)
 * it logs and sets nothing, where Robolectric's throws IllegalArgumentException.
 */
@Implements(RoboCookieManager::class, isInAndroidSdk = false)
class ShadowDeviceCookieManager {
    @RealObject
    private lateinit var realCookieManager: RoboCookieManager

    @Implementation
    fun setCookie(url: String?, value: String?) {
        try {
            reflector(CookieManagerReflector::class.java, realCookieManager).setCookie(url, value)
        } catch (e: IllegalArgumentException) {
            Log.e("CookieManager", "Not setting cookie due to error parsing URL: $url", e)
        }
    }

    @ForType(RoboCookieManager::class)
    private interface CookieManagerReflector {
        @Direct
        fun setCookie(url: String?, value: String?)
    }
}
