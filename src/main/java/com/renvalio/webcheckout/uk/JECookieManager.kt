/*
 * Wraps the process-wide WebView CookieManager singleton in an injectable class. Clearing and
 * flushing catch AndroidRuntimeException and only log it, so that exception never reaches callers.
 * Setting third-party cookie acceptance has no such guard.
 */
package com.renvalio.webcheckout.uk

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView
import com.renvalio.logging.Logger
import javax.inject.Inject

class JECookieManager @Inject constructor() {

    fun setAcceptThirdPartyCookies(view: WebView?, accept: Boolean) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, accept)
    }

    fun removeAllCookies() {
        try {
            // A null callback means the caller is not told when removal finishes or whether any
            // cookies were removed.
            CookieManager.getInstance().removeAllCookies(null)
        } catch (exception: AndroidRuntimeException) {
            Logger.e("Android WebView is being updated.")
        }
    }

    fun syncCookies() {
        try {
            // Writes in-memory cookies to persistent storage.
            CookieManager.getInstance().flush()
        } catch (exception: AndroidRuntimeException) {
            Logger.e("Android WebView is being updated.")
        }
    }

}
