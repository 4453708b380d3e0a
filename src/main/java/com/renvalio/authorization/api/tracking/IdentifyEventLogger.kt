/*
 * Turns authentication events into identify analytics events. logEvent moves the work onto a
 * background coroutine, and handleAuthEvent routes each event to login, sign-up or logout. The
 * login and sign-up paths fill the factory with auth state details and consumer status before
 * building and logging the event. Logout records only a logged-out flag.
 */
package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.ext.getAuthMethod
import com.renvalio.analytics.tracking.IdentifyEventFactory
import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.consumer.api.repository.error.ConsumerError
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.launch
import javax.inject.Inject

class IdentifyEventLogger @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val eventLogger: EventLogger,
    private val authStateProvider: AuthStateProvider,
    private val consumerRepository: ConsumerRepository,
    private val applicationScope: ApplicationScope
) {

    fun logEvent(authEvent: AuthEvent, conversationId: String?) {
        // Runs in the application scope on the io context, so logEvent returns at once and the
        // suspend repository lookup happens off the caller.
        applicationScope.launch(coroutineContexts.io) {
            handleAuthEvent(authEvent, conversationId)
        }
    }

    private suspend fun handleAuthEvent(authEvent: AuthEvent, conversationId: String?) {
        when (authEvent) {
            // Only native login passes true, which makes the auth method "native" whatever the
            // auth state type is.
            AuthEvent.LOGIN_SUCCESS_NATIVE -> {
                logLoginEvent(true, conversationId)
            }
            AuthEvent.LOGIN_SUCCESS_EMAIL,
            AuthEvent.LOGIN_SUCCESS_FACEBOOK,
            AuthEvent.LOGIN_SUCCESS_GOOGLE -> {
                logLoginEvent(conversationId = conversationId)
            }
            AuthEvent.SIGN_UP_SUCCESS,
            AuthEvent.GUEST_SIGN_UP_SUCCESS -> {
                logSignUpEvent(conversationId)
            }
            AuthEvent.LOGOUT -> {
                logLogoutEvent()
            }
            else -> { /* NO-OP */ }
        }
    }

    /**
     * isSmartLockSignIn defaults to false, so callers name conversationId to skip it.
     */
    private suspend fun logLoginEvent(isSmartLockSignIn: Boolean = false, conversationId: String?) {
        val eventFactory = IdentifyEventFactory.create("login")
            .addAuthDetails(isSmartLockSignIn, conversationId)
        // The consumer status is added before build. If the repository returns an error, the event
        // is still built and logged, only without a consumer status.
        addConsumerStatus(eventFactory)
        val event = eventFactory.build()
        eventLogger.logEvent(event)
        Logger.d(TAG, getEventString(event))
    }

    /**
     * Logout reads neither the auth state nor the consumer repository and sets logged in to false
     * directly.
     */
    private fun logLogoutEvent() {
        val event = IdentifyEventFactory.create("logout")
            .withIsLoggedIn(false)
            .build()
        eventLogger.logEvent(event)
    }

    private suspend fun logSignUpEvent(conversationId: String?) {
        val eventFactory = IdentifyEventFactory.create("sign_up")
            .addAuthDetails(conversationId = conversationId)
        addConsumerStatus(eventFactory)
        val event = eventFactory.build()
        eventLogger.logEvent(event)
        Logger.d(TAG, getEventString(event))
    }

    private fun IdentifyEventFactory.addAuthDetails(
        isSmartLockSignIn: Boolean = false,
        conversationId: String? = null
    ): IdentifyEventFactory = apply {
        // The conversation id is always set, even when none was given.
        withConversationId(conversationId ?: "")
        val authState = authStateProvider.authState
        // Auth state is read when the coroutine runs, not when logEvent was called. A state that
        // is neither LoggedIn nor LoggedOut leaves the logged-in flag unset.
        if (authState is AuthState.LoggedIn) {
            withIsLoggedIn(true)
            withAuthMethod(if (isSmartLockSignIn) "native" else getAuthMethod(authState.type))
            // The user ids and email are set only when the logged-in state carries token user
            // details.
            authState.tokenUserDetails?.let { tokenUserDetails ->
                withGlobalUserId(tokenUserDetails.renvaLioUserIdGlobal)
                withEmail(tokenUserDetails.userEmail)
                withUserId(tokenUserDetails.renvaLioUserId)
            }
        } else if (authState == AuthState.LoggedOut) {
            withIsLoggedIn(false)
        }
    }

    private suspend fun addConsumerStatus(eventFactory: IdentifyEventFactory) {
        val consumerResult = consumerRepository.getConsumer()
        when (consumerResult) {
            is Result.Error -> {
                val consumerError: ConsumerError = consumerResult.value
                // The failure only goes to debug output and is not rethrown.
                Logger.d(TAG, "Failed to add consumer details to  identity event")
            }
            is Result.Success -> {
                eventFactory.withConsumerStatus(consumerResult.value.consumerStatus)
            }
        }
    }
}
