/*
 * Initialises the Facebook SDK for one application id on construction. It then offers login,
 * logout, event-logger and auto-logging controls on that SDK.
 */
package com.renvalio.analytics

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager

class FacebookWrapper(
    private val application: Application,
    private val applicationId: String
) {

    /**
     * The id is set before sdkInitialize, and activateApp runs only after full initialisation.
     */
    init {
        FacebookSdk.setApplicationId(applicationId)
        FacebookSdk.sdkInitialize(application)
        FacebookSdk.fullyInitialize()
        AppEventsLogger.activateApp(application)
    }

    fun logOut() {
        LoginManager.getInstance().logOut()
    }

    fun loginManager() = LoginManager.getInstance()

    fun newLogger() = AppEventsLogger.newLogger(application, applicationId)

    fun setAutoLogAppEventsEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
    }
}
