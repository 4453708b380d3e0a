/*
 * Writes the data-consent cookie for a URL through the injected CookieManager, marking full or
 * necessary-only consent.
 */
package com.renvalio.webbrowser

import android.webkit.CookieManager
import javax.inject.Inject

class CommonCookieManager @Inject constructor(private val cookieManager: CookieManager) {

    fun setDataConsentCookies(url: String?, fullConsent: Boolean) {
        cookieManager.setCookie(url, "$CONSENT_COOKIE_NAME=${if (fullConsent) CONSENT_COOKIE_VALUE_FULL else CONSENT_COOKIE_VALUE_REQUIRED}")
    }
}
