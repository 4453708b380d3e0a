/*
 * Turns authentication events into analytics events and records them. logEvent maps an AuthEvent
 * to a BiEvent through buildEvent and stamps the optional conversation id on it. It logs that
 * event through EventLogger on the io coroutine context, then passes the same AuthEvent and id to
 * IdentifyEventLogger. buildEvent keeps no state, so calls share nothing beyond the injected
 * collaborators.
 */
package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.authorization.api.tracking.AuthEvent.*
import com.renvalio.coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AuthEventLogger @Inject constructor(
    private val eventLogger: EventLogger,
    private val identifyEventLogger: IdentifyEventLogger,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Picks one builder per event group. Screen views set only a screen name, and login, sign-up
     * and guest sign-up form events set an event label. Captcha events set a label plus an
     * authType of signup or login. The when is an expression, so it must cover every AuthEvent
     * value, and any new value needs a branch here before the code compiles.
     */
    private fun buildEvent(event: AuthEvent): BiEvent = when (event) {
        LOGIN_SCREEN_VIEW -> newScreenEvent { screenName = "/login" }
        LOGIN_START_EMAIL_ADDRESS_ENTRY -> newLoginFormEvent { eventLabel = "start" }
        LOGIN_ACCOUNT_CREDENTIALS_ERROR -> newLoginFormEvent { eventLabel = "error_account_not_recognised" }
        LOGIN_INVALID_EMAIL -> newLoginFormEvent { eventLabel = "error_invalid_email" }
        LOGIN_INVALID_PASSWORD -> newLoginFormEvent { eventLabel = "error_invalid_password" }
        LOGIN_AUTHENTICATION_API_ERROR -> newLoginFormEvent { eventLabel = "error_authentication_api" }
        LOGIN_SUCCESS_NATIVE -> newLoginFormEvent {
            eventLabel = "success"
            signInType = "native"
        }
        // Unlike the native, Facebook and Google successes, email success sets no signInType, so
        // only that missing field tells it apart.
        LOGIN_SUCCESS_EMAIL -> newLoginFormEvent { eventLabel = "success" }
        LOGIN_SUCCESS_FACEBOOK -> newLoginFormEvent {
            eventLabel = "success"
            signInType = "facebook"
        }
        LOGIN_SUCCESS_GOOGLE -> newLoginFormEvent {
            eventLabel = "success"
            signInType = "google"
        }
        SIGN_UP_SCREEN_VIEW -> newScreenEvent { screenName = "/signup" }
        SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> newSignUpFormEvent { eventLabel = "start" }
        SIGN_UP_INVALID_PASSWORD -> newSignUpFormEvent { eventLabel = "error_invalid_password" }
        SIGN_UP_INVALID_EMAIL -> newSignUpFormEvent { eventLabel = "error_invalid_email" }
        SIGN_UP_INVALID_NAME -> newSignUpFormEvent { eventLabel = "error_invalid_name" }
        SIGN_UP_INVALID_FIRST_NAME -> newSignUpFormEvent { eventLabel = "error_invalid_first_name" }
        SIGN_UP_INVALID_LAST_NAME -> newSignUpFormEvent { eventLabel = "error_invalid_last_name" }
        SIGN_UP_ACCOUNT_EXISTS_ERROR -> newSignUpFormEvent { eventLabel = "error_account_already_exists" }
        SIGN_UP_AUTHENTICATION_API_ERROR -> newSignUpFormEvent { eventLabel = "error_authentication_api" }
        SIGN_UP_SUCCESS -> newSignUpFormEvent { eventLabel = "success" }
        GUEST_SIGN_UP_SCREEN_VIEW -> newScreenEvent { screenName = "/signup_guest" }
        GUEST_SIGN_UP_START_EMAIL_ADDRESS_ENTRY -> newGuestSignUpFormEvent { eventLabel = "start" }
        GUEST_SIGN_UP_INVALID_EMAIL -> newGuestSignUpFormEvent { eventLabel = "error_invalid_email" }
        GUEST_SIGN_UP_INVALID_NAME -> newGuestSignUpFormEvent { eventLabel = "error_invalid_name" }
        GUEST_SIGN_UP_AUTHENTICATION_API_ERROR -> newGuestSignUpFormEvent { eventLabel = "error_authentication_api" }
        GUEST_SIGN_UP_SUCCESS -> newGuestSignUpFormEvent { eventLabel = "success" }
        CAPTCHA_SCREEN_VIEW -> newScreenEvent { screenName = "/google_recaptcha" }
        CAPTCHA_VIEW_INFO_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
            eventLabel = "info"
            authType = "signup"
        }
        CAPTCHA_VIEW_INFO_ON_LOGIN -> newCaptchaFormEvent {
            eventLabel = "info"
            authType = "login"
        }
        CAPTCHA_CANCEL_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
            eventLabel = "cancel"
            authType = "signup"
        }
        CAPTCHA_CANCEL_ON_LOGIN -> newCaptchaFormEvent {
            eventLabel = "cancel"
            authType = "login"
        }
        CAPTCHA_SUCCESS_ON_CREATE_ACCOUNT -> newCaptchaFormEvent {
            eventLabel = "success"
            authType = "signup"
        }
        CAPTCHA_SUCCESS_ON_LOGIN -> newCaptchaFormEvent {
            eventLabel = "success"
            authType = "login"
        }
        // Logout is the only event built without a lambda setting any field.
        LOGOUT -> newLogoutEvent()
    }

    /**
     * conversationId defaults to null and is assigned without a check, so a call that omits it
     * writes null into the built event.
     */
    suspend fun logEvent(event: AuthEvent, conversationId: String? = null) {
        // withContext suspends until the event is built and logged, so the BI event is always sent
        // before the identify call below starts.
        withContext(coroutineContexts.io) {
            buildEvent(event).apply {
                this.conversationId = conversationId
            }.logBiEvent(eventLogger)
        }

        // Runs back on the caller's context and receives the original AuthEvent, not the built
        // BiEvent.
        identifyEventLogger.logEvent(event, conversationId)
    }
}
