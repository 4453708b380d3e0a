/*
 * Drives a login screen by turning SmartLock connection events, SmartLock results and
 * authentication results into LiveData that a view observes for UI state, autofill button
 * visibility, prefilled credentials, navigation destinations and errors. A login starts when
 * loginInitiated or onLoginWithEmail sets flags in the shared State object and publishes a Login
 * destination. The resulting ConnectResult returns through onConnectResult, which classifies it
 * through the validator and then navigates, reports an error or saves credentials. The last Login
 * destination is kept so it can be published again with a challenge answer, and analytics events
 * are logged asynchronously in viewModelScope.
 */
package com.renvalio.authorization.ui.fragments.login.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.GrantType
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_ACCOUNT_CREDENTIALS_ERROR
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_AUTHENTICATION_API_ERROR
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_START_EMAIL_ADDRESS_ENTRY
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_SUCCESS_EMAIL
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_SUCCESS_FACEBOOK
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_SUCCESS_GOOGLE
import com.renvalio.authorization.api.tracking.AuthEvent.LOGIN_SUCCESS_NATIVE
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent.Connected
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent.Disconnected
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.LoginUiState
import com.renvalio.authorization.ui.common.LoginUiState.ShowContent
import com.renvalio.authorization.ui.common.LoginUiState.ShowProgress
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.common.SmartLockResult
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidation
import com.renvalio.authorization.ui.fragments.login.interactor.ConnectionResultValidator
import com.renvalio.authorization.ui.fragments.login.model.InputCredentials
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination.Challenge
import com.renvalio.authorization.ui.fragments.login.model.LoginDestination.Finish
import com.renvalio.authorization.ui.fragments.login.model.LoginError
import com.renvalio.authorization.ui.handleSmartLockSaveCredentialsError
import com.renvalio.smartlock.SmartLock
import com.renvalio.utilities.livedata.MutableSingleLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Besides being a ViewModel, the class implements a function type by delegation, so invoking an
 * instance as a function returns "LoginViewModel".
 */
internal class LoginViewModel @Inject constructor(
    private val smartLock: SmartLock,
    private val authEventLogger: AuthEventLogger,
    private val connectionResultValidator: ConnectionResultValidator,
    private val smartLockHandler: SmartLockHandler
) : ViewModel(), () -> String by { "LoginViewModel" } {

    private val loginUiState = MutableLiveData<LoginUiState>()
    private val autoFillButtonState = MutableLiveData<AutoFillButtonState>()
    // Credentials, destination and error use MutableSingleLiveData, while UI state and the
    // autofill button use plain MutableLiveData.
    private val credentials = MutableSingleLiveData<InputCredentials>()
    private val destination = MutableSingleLiveData<LoginDestination>()
    private val error = MutableSingleLiveData<LoginError>()
    // Mutable flags read and written across the public and private methods below, which keep track
    // of which kind of login attempt is in progress.
    internal val state = State()

    // Sets starting values so that observers get the content state and a hidden autofill button as
    // soon as they subscribe.
    init {
        loginUiState.value = ShowContent
        autoFillButtonState.value = AutoFillButtonState.Hide
    }

    fun getAutoFillButtonStateData(): MutableLiveData<AutoFillButtonState> = autoFillButtonState

    fun getCredentialsData(): MutableSingleLiveData<InputCredentials> = credentials

    fun getDestinationData(): MutableSingleLiveData<LoginDestination> = destination

    fun getErrorData(): MutableSingleLiveData<LoginError> = error

    fun getLoginUiStateData(): MutableLiveData<LoginUiState> = loginUiState

    fun disableSmartLockAutoSignIn() {
        smartLock.disableAutoSignIn()
    }

    // Only the first Connected event requests a saved account. For example, the sequence
    // Connected, Disconnected, Connected first requests an account and shows the button, then
    // hides the button, then only shows it again.
    fun handleSmartLockConnectionResult(smartLockConnectionStatusEvent: SmartLockConnectionStatusEvent) {
        when (smartLockConnectionStatusEvent) {
            is Connected -> {
                if (!state.smartLockLoginOffered) {
                    state.smartLockLoginOffered = true
                    requestSavedAccount()
                } else {
                    autoFillButtonState.value = AutoFillButtonState.Show
                }
            }
            is Disconnected -> hideAutoFillButton()
        }
    }

    // The when covers each SmartLockResult branch listed here and publishes credentials or a
    // destination depending on the result.
    fun handleSmartLockEvent(smartLockEvent: SmartLockEvent) {
        when (val result = smartLockHandler.onEvent(smartLockEvent)) {
            is SmartLockResult.GetSavedAccountSuccess -> {
                credentials.value = InputCredentials(result.email, result.password)
                // The saved-account path passes true as the last argument, while onLoginWithEmail
                // passes false for a manually entered login.
                val loginDestination = LoginDestination.Login(result.email, result.password, null, true)
                // copy() stores a separate instance, so a later challengeAnswer assignment changes
                // only the stored copy and not the destination already published.
                lastLoginActionToRepeatIfChallenged = loginDestination.copy()
                destination.value = loginDestination
            }
            is SmartLockResult.HintAccepted -> {
                // A hint may carry no password, so the field is filled with an empty string
                // instead.
                credentials.value = InputCredentials(result.email, result.password ?: "")
            }
            is SmartLockResult.SaveAttempt, SmartLockResult.SaveDeclined -> destination.value = Finish
        }
    }

    fun logEvent(authEvent: AuthEvent) {
        logAuthEvent(authEvent)
    }

    // Shows progress and sets the flags that onConnectResult and isSmartLockEmailLogin later read.
    // It does not publish a destination itself.
    fun loginInitiated(withSmartLock: Boolean) {
        showLoading()
        state.loginAttemptUsingSmartLock = withSmartLock
        state.isEmailLoginAttempt = true
    }

    fun onConnectResult(result: ConnectResult, email: String, password: String) {
        // The validator receives true only when SmartLock is connected and the email-attempt flag
        // from loginInitiated is still set.
        when (val connectionResult = connectionResultValidator.validate(result, isSmartLockEmailLogin())) {
            is ConnectionResultValidation.LoginChallenge -> {
                // Every non-success branch restores content so the form becomes usable again. The
                // success branches leave progress showing because a save or navigation follows.
                showContent()
                // A challenge clears only the SmartLock flag and leaves isEmailLoginAttempt set
                // for the repeated attempt.
                clearSmartLockAttempt()
                destination.value = Challenge(connectionResult.challenge)
            }
            is ConnectionResultValidation.InvalidCredentials -> {
                showContent()
                handleInvalidCredentials(email, password, result.conversationId)
                error.value = LoginError.WRONG_CREDENTIALS
            }
            is ConnectionResultValidation.TooManyConnections -> {
                showContent()
                handleAuthenticationApiError(result.conversationId)
                error.value = LoginError.TOO_MANY_CONNECTIONS
            }
            is ConnectionResultValidation.UnKnown -> {
                showContent()
                handleAuthenticationApiError(result.conversationId)
                error.value = LoginError.GENERIC_ERROR
            }
            is ConnectionResultValidation.SuccessAndSave -> {
                handleLoginSuccess(result)
                saveCredentialsToSmartLock(email, password)
            }
            is ConnectionResultValidation.SuccessAndFinish -> {
                handleLoginSuccess(result)
                destination.value = Finish
            }
        }
    }

    fun onLoginWithEmail(email: String, password: String) {
        val loginDestination = LoginDestination.Login(email, password, null, false)
        lastLoginActionToRepeatIfChallenged = loginDestination.copy()
        destination.value = loginDestination
    }

    // Requires an earlier Login destination, otherwise the lateinit property throws. Each call
    // overwrites the stored challenge answer and publishes the same stored object again.
    fun repeatLastLoginAfterChallenge(challengeAnswer: String) {
        lastLoginActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        destination.value = lastLoginActionToRepeatIfChallenged
    }

    // Logs the start-of-entry event at most once for each view model instance, using the
    // formEntryStartEventSent flag.
    fun sendFormEntryStartEventOnce() {
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logAuthEvent(LOGIN_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    fun showLoading() {
        loginUiState.value = ShowProgress
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }

    private fun clearSmartLockAttempt() {
        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
        }
    }

    private fun deleteSmartLockAccount(email: String, password: String) {
        smartLock.deleteAccountFromSmartLock(email, password)
    }

    // Clears both attempt flags. Unlike invalid credentials, an API error leaves any SmartLock
    // account in place.
    private fun handleAuthenticationApiError(conversationId: String?) {
        state.isEmailLoginAttempt = false

        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
        }
        logAuthEvent(LOGIN_AUTHENTICATION_API_ERROR, conversationId)
    }

    private fun handleInvalidCredentials(
        email: String,
        password: String,
        conversationId: String?
    ) {
        state.isEmailLoginAttempt = false
        logAuthEvent(LOGIN_ACCOUNT_CREDENTIALS_ERROR, conversationId)

        // Only a SmartLock-sourced attempt removes the rejected email and password from SmartLock.
        if (state.loginAttemptUsingSmartLock) {
            state.loginAttemptUsingSmartLock = false
            deleteSmartLockAccount(email, password)
        }
    }

    private fun handleLoginSuccess(result: ConnectResult) {
        // The SmartLock flag is checked first, so a SmartLock login is logged as native regardless
        // of its credentials type, and the flag is then reset.
        when {
            state.loginAttemptUsingSmartLock -> {
                logAuthEvent(LOGIN_SUCCESS_NATIVE, result.conversationId)
                state.loginAttemptUsingSmartLock = false
            }
            else -> {
                val credentials = result.credentials
                if (credentials is Credentials.SocialLogin) {
                    // Facebook and Google log their own events, while Guest throws
                    // IllegalStateException. Any credentials that are not SocialLogin are logged
                    // as an email success.
                    when (credentials.grantType) {
                        GrantType.Facebook -> logAuthEvent(LOGIN_SUCCESS_FACEBOOK, result.conversationId)
                        GrantType.Google -> logAuthEvent(LOGIN_SUCCESS_GOOGLE, result.conversationId)
                        GrantType.Guest -> throw IllegalStateException("Guest registration cannot happen here")
                    }
                } else {
                    logAuthEvent(LOGIN_SUCCESS_EMAIL, result.conversationId)
                }
            }
        }
    }

    private fun hideAutoFillButton() {
        autoFillButtonState.value = AutoFillButtonState.Hide
    }

    // Both conditions must hold; the email flag is cleared on invalid credentials, on unknown or
    // too-many-connections API errors and before saving.
    private fun isSmartLockEmailLogin() = smartLock.isConnected() && state.isEmailLoginAttempt

    // Launches and returns immediately, so callers never wait for logging. The launched coroutine
    // is cancelled when viewModelScope is cleared.
    private fun logAuthEvent(event: AuthEvent, conversationId: String? = null) {
        viewModelScope.launch {
            authEventLogger.logEvent(event, conversationId)
        }
    }

    private fun requestSavedAccount() {
        // The button is shown before the account request is made.
        autoFillButtonState.value = AutoFillButtonState.Show
        smartLock.getSavedRenvaLioAccount()
    }

    private fun saveCredentialsToSmartLock(email: String, password: String) {
        // Clears the email flag before saving, and passes handleSmartLockSaveCredentialsError to
        // the save call for error handling.
        state.isEmailLoginAttempt = false
        smartLock.attemptToSaveCredentialsToSmartLock(email, password, handleSmartLockSaveCredentialsError)
    }

    private fun showContent() {
        loginUiState.value = ShowContent
    }

    // Set by both login entry points and read by repeatLastLoginAfterChallenge. The annotation
    // keeps it visible to tests while marking it private otherwise.
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var lastLoginActionToRepeatIfChallenged: LoginDestination.Login

    // All flags start false. smartLockLoginOffered and formEntryStartEventSent are only ever set
    // to true, while the other two are reset after each attempt ends.
    class State(
        var isEmailLoginAttempt: Boolean = false,
        var smartLockLoginOffered: Boolean = false,
        var formEntryStartEventSent: Boolean = false,
        var loginAttemptUsingSmartLock: Boolean = false
    )
}
