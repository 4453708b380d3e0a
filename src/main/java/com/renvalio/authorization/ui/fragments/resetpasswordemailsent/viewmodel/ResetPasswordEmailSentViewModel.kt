/*
 * Holds no state: each logEvent call is passed straight to the injected ForgotPasswordTracker, so
 * the fragment reaches the tracker through its view model factory.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordemailsent.viewmodel

import androidx.lifecycle.ViewModel

import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker

import javax.inject.Inject

class ResetPasswordEmailSentViewModel @Inject constructor(private val eventTracker: ForgotPasswordTracker) : ViewModel() {

    fun logEvent(event: ForgotPasswordTrackingEvent) {
        eventTracker.trackEvent(event)
    }
}
