/*
 * On each ON_RESUME event, starts a coroutine on the application scope with the io dispatcher that
 * runs the app-launched use case and then builds and logs one identify event named
 * "login_automatic". The event records whether Google Pay is ready and the login state. For a
 * logged-in user it also records consumer status, auth method and any token user details from the
 * current auth state. The observer can also be called as a no-argument function that returns its
 * name string.
 */
package com.renvalio.appsupport.tracker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.ext.getAuthMethod
import com.renvalio.analytics.tracking.IdentifyEventFactory
import com.renvalio.authstateprovider.AuthState
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.logDebug
import com.renvalio.utilities.await
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val GOOGLE_PAY = "Google Pay"
private const val NO_GOOGLE_PAY = "Google Pay not available"

class ApplicationForegroundedObserver @Inject constructor(
    private val eventLogger: EventLogger,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val authStateProvider: AuthStateProvider,
    private val countryCode: CountryCode,
    private val dispatchers: CoroutineContexts,
    private val applicationScope: ApplicationScope,
    private val appLaunchedUseCase: AppLaunchedUseCase
) : LifecycleObserver, () -> String {
    private val nameSupplier = { "ApplicationForegroundedObserver" }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onForegrounded() {
        // Each resume launches a separate coroutine, and the use case finishes before the event is
        // built.
        applicationScope.launch(dispatchers.io) {
            appLaunchedUseCase.invoke()

            // Outside the UK the readiness query is skipped and the event reports Google Pay as
            // not available; in the UK, an Error result is also treated as not ready.
            val gPayIsReady = if (countryCode == CountryCode.UK) {
                when (val result = googlePayPaymentsUtil.isGooglePayReady().await()) {
                    is Result.Error -> false
                    is Result.Success -> result.value
                }
            } else {
                false
            }
            val builder = IdentifyEventFactory.create("login_automatic")
            if (gPayIsReady) builder.withNativePayment(GOOGLE_PAY) else builder.withNativePayment(NO_GOOGLE_PAY)

            // Any auth state other than LoggedIn or LoggedOut leaves the logged-in flag unset on
            // the builder.
            authStateProvider.authState.also { authState ->
                if (authState is AuthState.LoggedIn) {
                    builder.withIsLoggedIn(true)
                    builder.withConsumerStatus(authState.consumerStatus)
                    builder.withAuthMethod(authState.type.getAuthMethod())
                    // When token details are null, the user ID, global user ID and email are left
                    // off the event.
                    authState.tokenUserDetails?.let {
                        builder.withUserId(it.renvaLioUserId)
                        builder.withGlobalUserId(it.renvaLioUserIdGlobal)
                        builder.withEmail(it.userEmail)
                    }
                } else if (authState == AuthState.LoggedOut) {
                    builder.withIsLoggedIn(false)
                }
            }

            val event = builder.build()
            logDebug { "Track Identify: $event" }
            eventLogger.logEvent(event)
        }
    }

    /**
     * Calling the observer as a function returns the fixed name held by nameSupplier.
     */
    override fun invoke() = nameSupplier()
}
