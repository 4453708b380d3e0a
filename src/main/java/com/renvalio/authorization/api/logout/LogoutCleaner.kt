/*
 * Clears device-side session traces on logout: WebView cookies, then all posted notifications,
 * then the Facebook session. Only cookie failures are caught, so any other exception stops the
 * later steps.
 */
package com.renvalio.authorization.api.logout

import android.app.Application
import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import com.renvalio.analytics.FacebookWrapper
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.context.notificationManager
import javax.inject.Inject

class LogoutCleaner(
    private val context: Application,
    private val crashLogger: CrashLogger,
    private val lazyCookieManager: Lazy<CookieManager> = lazy { CookieManager.getInstance() },
    private val facebookWrapper: FacebookWrapper
) {
    // Injected constructor; it fixes the default lazy cookie manager, which only the primary
    // constructor lets callers replace.
    @Inject
    constructor(
        context: Application,
        crashLogger: CrashLogger,
        facebookWrapper: FacebookWrapper
    ) : this(
        context = context,
        crashLogger = crashLogger,
        lazyCookieManager = lazy { CookieManager.getInstance() },
        facebookWrapper = facebookWrapper
    )

    private fun clearNotifications() {
        context.notificationManager.cancelAll()
    }

    private fun clearCookies() {
        // Reading the lazy value inside the try also catches a failing getInstance, which Kotlin's
        // lazy retries on a later call.
        try {
            lazyCookieManager.value.removeAllCookies(null)
        } catch (e: AndroidRuntimeException) {
            crashLogger.logHandledException(e)
            // The WebView may be updating; log and carry on with the logout.
            Logger.e("Android WebView is being updated.")
        }
    }

    private fun logOutFacebook() = facebookWrapper.logOut()

    fun cleanUp() {
        clearCookies()
        clearNotifications()
        logOutFacebook()
    }
}
