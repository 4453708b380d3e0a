/*
 * Maps each social login tracking event to one analytics event and logs it. For the cases that
 * carry a provider config, the country code picks either the previous-screen path or the event
 * itself. Every call ends with a debug log line.
 */
package com.renvalio.authorization.ui.social

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.AuthEventFactory
import com.renvalio.configuration.CountryCode
import com.renvalio.logging.logDebug
import javax.inject.Inject

private val TAG = SocialTracker::class.java.simpleName

// The class itself supplies the log tag to logDebug
class SocialTracker @Inject constructor(private val eventLogger: EventLogger) : () -> String by { TAG } {

    // Continue and cancel for Google always report "/login_options", whatever the country.
    fun track(event: SocialTrackingEvent) {
        when (event) {
            SocialTrackingEvent.ContinueWithGoogle -> eventLogger.logEvent(AuthEventFactory.continueWithGoogleEvent("/login_options"))
            SocialTrackingEvent.CancelGoogleSignIn -> eventLogger.logEvent(AuthEventFactory.cancelGoogleSignInEvent("/login_options"))
            is SocialTrackingEvent.GoogleAuthenticationError -> {
                // A UK config gives "/login"; any other country code gives "/login_options".
                val previousScreen = when (event.config.countryCode) {
                    CountryCode.UK -> "/login"
                    else -> "/login_options"
                }
                eventLogger.logEvent(AuthEventFactory.googleSignInAuthenticationErrorEvent(previousScreen))
            }

            SocialTrackingEvent.ContinueWithFacebook -> eventLogger.logEvent(AuthEventFactory.continueWithFacebookEvent())
            is SocialTrackingEvent.CancelFacebookLogin -> eventLogger.logEvent(when (event.config.countryCode) {
                CountryCode.UK -> AuthEventFactory.cancelUKFacebookLoginEvent()
                else -> AuthEventFactory.cancelIntlContinueWithFacebook()
            })
            is SocialTrackingEvent.FacebookAuthenticationError -> {
                val previousScreen = when (event.config.countryCode) {
                    CountryCode.UK -> "/login"
                    else -> "/login_options"
                }
                eventLogger.logEvent(AuthEventFactory.facebookLogInAuthenticationErrorEvent(previousScreen))
            }

        }

        // Runs after the analytics call for every event type; the text uses the event's toString,
        // which for the data classes includes the config.
        logDebug { "Logging social tracking event $event" }
    }
}
