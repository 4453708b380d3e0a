/*
 * Resets a password with a token from the account repository, then turns the outcome into a
 * tracking event and either a posted screen state or a one-shot navigation event. Setting
 * inputPassword runs a bare reset through resetPassword. changePasswordAndLogin runs a fuller flow
 * in viewModelScope: show progress, reset, log out any current session, sign in with the new
 * password, then navigate to success. Screen states go through uiStateData via postValue.
 * Navigation goes through navigateStateData via setValue, wrapped in SingleLiveEvent so it is
 * handled once.
 */
package com.renvalio.authorization.ui.fragments.resetpassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.accounts.ResetPasswordResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.repository.LogoutReason
import com.renvalio.authorization.ui.common.ResetPasswordState
import com.renvalio.authorization.ui.fragments.resetpassword.ResetPasswordEvent
import com.renvalio.authorization.ui.fragments.resetpassword.interactor.ResetRequestBody
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.logging.logDebug
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

// Acts as a tag supplier for logging, returning the class's simple name.
class ResetPasswordViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val eventTracker: ResetPasswordTracker,
    private val authStateProvider: AuthStateProvider
) : ViewModel(), () -> String by { ResetPasswordViewModel::class.java.simpleName } {
    private val inputPasswordData = MutableLiveData<ResetRequestBody>()
    // Exposes the mutable backing field, so callers write to it directly, and each value they set
    // starts a reset request in resetPassword.
    val inputPassword: MutableLiveData<ResetRequestBody>
        get() = inputPasswordData

    // Runs the repository call only while this LiveData has an active observer. Because of
    // switchMap, only the result for the latest input is delivered. For example, if two inputs are
    // set quickly, the observer gets the second one's result.
    var resetPassword: LiveData<SingleLiveEvent<ResetPasswordResult>> = inputPasswordData.switchMap { data ->
        liveData {
            val result = accountRepository.resetPassword(data.newPassword, data.resetToken)
            emit(SingleLiveEvent(result))
        }
    }

    private val navigateStateData = MutableLiveData<SingleLiveEvent<ResetPasswordEvent>>()
    val navigateState: LiveData<SingleLiveEvent<ResetPasswordEvent>>
        get() = navigateStateData

    val uiStateData = MutableLiveData<ResetPasswordState>().apply {
        // Posts ShowContent as the initial state, so the form is visible before any request runs.
        postValue(ResetPasswordState.ShowContent)
    }

    internal val state = State()

    // Keeps the form-start flag across calls for the lifetime of this ViewModel instance.
    class State {
        var formEntryStartEventSent = false
    }

    // Returns true when no user is logged in or when logout succeeds. It returns false only when
    // logout yields Result.Error.
    private suspend fun logoutIfLoggedIn(): Boolean {
        if (authStateProvider.isUserLoggedIn) {
            val logoutResult = accountRepository.logout(LogoutReason.PasswordChanged)
            return when (logoutResult) {
                is Result.Error -> {
                    logDebug { "Failure to log out the user" }
                    false
                }
                is Result.Success -> {
                    logDebug { "User logged out with success" }
                    true
                }
            }
        }
        return true
    }

    // Only logs the login outcome. A failed login changes no UI state and does not stop the
    // success navigation.
    private suspend fun loginUser(newPassword: String, email: String) {
        val credentials = Credentials.RenvaLioLogin(email, newPassword)
        val loginResult = accountRepository.login(credentials)
        if (loginResult is ConnectResult.Success) {
            logDebug { "Logged in with success" }
        } else {
            logDebug { "Failure to log in" }
        }
    }

    fun changePasswordAndLogin(newPassword: String, token: String, email: String) {
        viewModelScope.launch {
            showLoading()

            val changePasswordResult = accountRepository.resetPassword(newPassword, token)
            // An invalid token navigates to the expired screen instead of posting a state.
            // Breached credentials and any other failure post error states. The return skips
            // logout and login, so the current session stays as it was.
            if (changePasswordResult !is ResetPasswordResult.Success) {
                when (changePasswordResult) {
                    is ResetPasswordResult.InvalidToken -> {
                        logEvent(ResetPasswordTrackingEvent.InvalidTokenError(changePasswordResult.conversationId))
                        showExpiredError()
                    }
                    is ResetPasswordResult.BreachedCredentials -> {
                        logEvent(ResetPasswordTrackingEvent.BreachedCredentialsError(changePasswordResult.conversationId))
                        showBreachedCredentialsError()
                    }
                    else -> {
                        logEvent(ResetPasswordTrackingEvent.GenericError(changePasswordResult.conversationId))
                        showError()
                    }
                }
                return@launch
            }

            logEvent(ResetPasswordTrackingEvent.PasswordChanged(changePasswordResult.conversationId))

            val logoutResult = logoutIfLoggedIn()
            // Login is attempted only when logout succeeded or nobody was logged in, and an email
            // was given. An empty email skips login but still reaches the success navigation.
            if (logoutResult && email.isNotEmpty()) {
                loginUser(newPassword, email)
            }
            showSuccessContent()
        }
    }

    fun logEvent(event: ResetPasswordTrackingEvent) {
        eventTracker.trackEvent(event)
    }

    fun sendFormEntryStartEventOnce() {
        // Sends StartChangePassword at most once per instance, however often the form reports
        // input.
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logEvent(ResetPasswordTrackingEvent.StartChangePassword)
        }
    }

    fun showBreachedCredentialsError() {
        uiStateData.postValue(ResetPasswordState.ShowBreachedError)
    }

    fun showContent() {
        uiStateData.postValue(ResetPasswordState.ShowContent)
    }

    fun showError() {
        uiStateData.postValue(ResetPasswordState.ShowError)
    }

    fun showExpiredError() {
        // Uses setValue, so it must run on the main thread. viewModelScope launches there by
        // default.
        navigateStateData.value = SingleLiveEvent(ResetPasswordEvent.NavigateToResetPasswordExpired)
    }

    fun showLoading() {
        uiStateData.postValue(ResetPasswordState.ShowProgress)
    }

    fun showSuccessContent() {
        // Also uses setValue on the main thread, and runs whether or not the login after the reset
        // succeeded.
        navigateStateData.value = SingleLiveEvent(ResetPasswordEvent.NavigateToResetPasswordSuccess)
    }
}
