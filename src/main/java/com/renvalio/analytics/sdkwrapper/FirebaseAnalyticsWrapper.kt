/*
 * Passes analytics calls straight through to one FirebaseAnalytics instance, and clears that
 * instance's default event parameters as soon as the wrapper is built.
 */
package com.renvalio.analytics.sdkwrapper

import android.os.Bundle
import androidx.annotation.Size
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsWrapper(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Runs on construction, so default parameters left on the shared instance are not attached to
     * events logged through this wrapper.
     */
    init {
        clearDefaultEventParameters()
    }

    fun clearDefaultEventParameters() {
        firebaseAnalytics.setDefaultEventParameters(null)
    }

    fun logEvent(@Size(
        min = 1L,
        max = 40L
    ) eventName: String, params: Bundle?) {
        firebaseAnalytics.logEvent(eventName, params)
    }

    fun setDefaultEventParameters(bundle: Bundle) {
        firebaseAnalytics.setDefaultEventParameters(bundle)
    }

    fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    fun setUserProperty(@Size(
        min = 1L,
        max = 24L
    ) key: String, @Size(max = 36L) value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
