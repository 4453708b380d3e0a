/*
 * Drives the create-account screen. At construction it loads a GDPR configuration. It builds
 * account details from a CreateAccount destination and sends them to the repository in a
 * coroutine, then maps each ConnectResult to a one-shot navigation destination. It also reacts to
 * SmartLock connection changes and events, filling the form from accepted hints and finishing
 * after save prompts, and it logs auth events in the background. State flags link the steps:
 * createAccountInitiated marks an email sign-up, onCreateAccountResult clears it, and
 * handleCreateAccountSuccess reads it to decide whether to offer a SmartLock save.
 */
package com.renvalio.authorization.ui.fragments.createaccount.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.authorization.ui.handleSmartLockSaveCredentialsError
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.common.AutoFillButtonState
import com.renvalio.authorization.ui.common.CreateAccountUiState
import com.renvalio.authorization.ui.common.SmartLockHandler
import com.renvalio.authorization.ui.common.SmartLockResult
import com.renvalio.authorization.ui.fragments.createaccount.model.CreateAccountDestination
import com.renvalio.authorization.ui.fragments.createaccount.model.RegisterInputCredentials
import com.renvalio.authorization.ui.gdpr.GdprConfiguration
import com.renvalio.authorization.ui.gdpr.GdprResolver
import com.renvalio.authorization.ui.gdpr.UiGdprState
import com.renvalio.experiment.fullstack.GlobalAccountRegistrationFeature
import com.renvalio.smartlock.SmartLock
import com.renvalio.utilities.livedata.MutableSingleLiveData

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Publishes outcomes through LiveData fields that the screen observes, and keeps a copy of the
 * last submitted account request so it can be resent with a challenge answer.
 */
internal class CreateAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val authEventLogger: AuthEventLogger,
    private val smartLockHandler: SmartLockHandler,
    private val gdprResolver: GdprResolver,
    private val globalRegistrationFeature: GlobalAccountRegistrationFeature
) : ViewModel() {

    /**
     * Emits one-shot credential sets built from accepted SmartLock hints so the form can be filled
     * in.
     */
    val credentialsData = MutableSingleLiveData<RegisterInputCredentials>()
    /**
     * One-shot navigation outcomes, set from account, social, challenge and SmartLock results.
     */
    val destinationData = MutableSingleLiveData<CreateAccountDestination>()
    val uiStateData = MutableLiveData<CreateAccountUiState>().apply { value = CreateAccountUiState.ShowContent }
    val autoFillButtonStateData = MutableLiveData<AutoFillButtonState>().apply { value = AutoFillButtonState.Hide }
    /**
     * Stays empty until the coroutine started in init assigns the loading state.
     */
    val uiGdprStateData = MutableLiveData<UiGdprState>()

    /**
     * Assigned only in updateCreateAccountDestination; calling
     * repeatLastCreateAccountAfterChallenge before that reads an uninitialized lateinit and throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var lastCreateAccountActionToRepeatIfChallenged: CreateAccountDestination.CreateAccount

    /**
     * Assigned only when setupGdprConfiguration returns; saveMarketingConsent reads it when a
     * Success result arrives.
     */
    private lateinit var gdprConfiguration: GdprConfiguration

    internal val state = State()

    /**
     * The load starts at construction, so the GDPR state is requested before any screen
     * interaction.
     */
    init {
        loadGdprConfiguration()
    }

    fun disableAutoSignIn() {
        smartLock.disableAutoSignIn()
    }

    /**
     * A SmartLock save is offered only when SmartLock is connected and the flag from
     * createAccountInitiated is still set; in any other case the screen goes to login.
     */
    fun handleCreateAccountSuccess(email: String, password: String) {
        if (smartLock.isConnected() && state.isEmailSignUpAttempt) {
            smartLock.attemptToSaveCredentialsToSmartLock(email, password, handleSmartLockSaveCredentialsError)
        } else {
            destinationData.value = CreateAccountDestination.GoToLogin
        }
    }

    fun showContent() {
        uiStateData.value = CreateAccountUiState.ShowContent
    }

    fun showLoading() {
        uiStateData.value = CreateAccountUiState.ShowProgress
    }

    /**
     * The flag makes this log at most once for each view model instance, even if called from both
     * form focus and auto-fill clicks.
     */
    fun sendFormEntryStartEventOnce() {
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logEventInBackground(AuthEvent.SIGN_UP_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }

    /**
     * Mutates the stored copy and resubmits it, which stores a fresh copy of that request again.
     */
    fun repeatLastCreateAccountAfterChallenge(challengeAnswer: String) {
        lastCreateAccountActionToRepeatIfChallenged.challengeAnswer = challengeAnswer
        updateCreateAccountDestination(lastCreateAccountActionToRepeatIfChallenged)
    }

    private fun hideAutoFillButton() {
        autoFillButtonStateData.value = AutoFillButtonState.Hide
    }

    /**
     * Suggestions open automatically only on the first connection; later connections just show the
     * button again.
     */
    private fun showAutoFillButton() {
        autoFillButtonStateData.value = AutoFillButtonState.Show
        if (!state.smartLockSuggestionsShown) {
            state.smartLockSuggestionsShown = true
            smartLock.showSmartLockAccountSuggestions()
        }
    }

    /**
     * Stores a copy instead of the emitted object, so setting challengeAnswer on it later does not
     * change the instance already sent to observers.
     */
    fun updateCreateAccountDestination(destination: CreateAccountDestination.CreateAccount) {
        lastCreateAccountActionToRepeatIfChallenged = destination.copy()
        destinationData.value = destination
    }

    /**
     * Only Success triggers the marketing-consent save. Every non-success branch restores content
     * before navigating, and only account-exists and the catch-all branch log an event with the
     * result's conversation id.
     */
    fun onCreateAccountResult(result: ConnectResult, wantsNewsLetter: Boolean) {
        when (result) {
            is ConnectResult.Success -> {
                saveMarketingConsent(wantsNewsLetter)
                if (result.wasAutoLogin) {
                    destinationData.value = CreateAccountDestination.AutoLogin
                } else {
                    destinationData.value = CreateAccountDestination.AccountCreatedButNotLoggedIn
                }
            }
            is ConnectResult.UserExistsOrInvalidDetails -> {
                showContent()
                logEvent(AuthEvent.SIGN_UP_ACCOUNT_EXISTS_ERROR, result.conversationId)
                destinationData.value = CreateAccountDestination.UserExists
            }
            is ConnectResult.Challenge -> {
                showContent()
                destinationData.value = CreateAccountDestination.Challenge(result.challenge)
            }
            is ConnectResult.InvalidCredentials -> {
                showContent()
                destinationData.value = CreateAccountDestination.InvalidCredentials
            }
            else -> {
                showContent()
                logEvent(AuthEvent.SIGN_UP_AUTHENTICATION_API_ERROR, result.conversationId)
                destinationData.value = CreateAccountDestination.Failed
            }
        }
        // Cleared for every result, including challenges, so a repeated request after a challenge
        // is not marked as an email sign-up attempt.
        state.isEmailSignUpAttempt = false
    }

    /**
     * Any result other than Success, whatever its kind, is reported as Failed.
     */
    fun onSocialButtonsConnectResult(connectResult: ConnectResult) {
        showContent()
        if (connectResult is ConnectResult.Success) {
            destinationData.value = CreateAccountDestination.Finish
        } else {
            destinationData.value = CreateAccountDestination.Failed
        }
    }

    private fun saveMarketingConsent(wantsEmailUpdates: Boolean) {
        // Runs in NonCancellable so it is not cancelled together with the view model scope
        viewModelScope.launch(context = NonCancellable) {
            // Uses the gdprAction from the loaded configuration together with the user's
            // newsletter choice.
            gdprResolver.handleMarketingForNewlyCreatedAccount(
                gdprAction = gdprConfiguration.gdprAction,
                wantsNewsLetter = wantsEmailUpdates
            )
        }
    }

    private fun loadGdprConfiguration() {
        viewModelScope.launch {
            // A blocking loader is shown first; it is replaced by whatever UI state the resolved
            // configuration carries.
            uiGdprStateData.value = UiGdprState.ShowBlockingLoading
            gdprConfiguration = gdprResolver.setupGdprConfiguration()
            gdprConfiguration.let { uiGdprStateData.value = it.uiGdprState }
        }
    }

    /**
     * Order matters: loading is shown and the email flag is set before the request coroutine is
     * launched, so the result handler sees the flag.
     */
    fun createAccountInitiated(
        createAccountDestination: CreateAccountDestination.CreateAccount
    ) {
        showLoading()
        state.isEmailSignUpAttempt = true
        createAccount(createAccountDestination)
    }

    /**
     * Each connect or disconnect toggles the auto-fill button, and the first connect also opens
     * suggestions.
     */
    fun handleSmartLockConnectionResult(smartLockConnectionStatusEvent: SmartLockConnectionStatusEvent) {
        when (smartLockConnectionStatusEvent) {
            is SmartLockConnectionStatusEvent.Connected -> {
                showAutoFillButton()
            }
            is SmartLockConnectionStatusEvent.Disconnected -> {
                hideAutoFillButton()
            }
        }
    }

    /**
     * The handler turns the raw event into a result. An accepted hint with a null password fills
     * the form with an empty one, and a save attempt or decline finishes the flow. Other results
     * are ignored.
     */
    fun handleSmartLockEvent(smartLockEvent: SmartLockEvent) {
        val result = smartLockHandler.onEvent(smartLockEvent)
        if (result is SmartLockResult.HintAccepted) {
            credentialsData.value = RegisterInputCredentials(
                result.id, result.lastName, result.email, result.password ?: ""
            )
        } else if (result is SmartLockResult.SaveAttempt || result == SmartLockResult.SaveDeclined) {
            destinationData.value = CreateAccountDestination.Finish
        }
    }

    /**
     * Public entry that only forwards to the background logger.
     */
    fun logEvent(authEvent: AuthEvent, conversationId: String? = null) {
        logEventInBackground(authEvent, conversationId)
    }

    /**
     * Clicking auto-fill counts as starting form entry, then opens the SmartLock suggestions.
     */
    fun handleAutoFillClicked() {
        sendFormEntryStartEventOnce()
        showSmartLockAccountSuggestions()
    }

    /**
     * Plain mutable flags that live as long as the view model. They are not observable, so changes
     * trigger nothing by themselves.
     */
    class State {
        var isEmailSignUpAttempt = false
        var smartLockSuggestionsShown = false
        var formEntryStartEventSent: Boolean = false
    }

    /**
     * Each event is logged in its own coroutine in viewModelScope, so the caller does not wait for
     * it.
     */
    private fun logEventInBackground(authEvent: AuthEvent, conversationId: String? = null) {
        viewModelScope.launch { authEventLogger.logEvent(authEvent, conversationId) }
    }

    /**
     * The feature flag selects Global or Legacy details. For example, with the feature on and
     * lastName null, the IllegalStateException is thrown inside the coroutine before the
     * repository is called, so onCreateAccountResult is not reached for that request.
     */
    fun createAccount(createAccountDestination: CreateAccountDestination.CreateAccount) {
        viewModelScope.launch {
            val result = accountRepository.createAccount(
                with(createAccountDestination) {
                    if (globalRegistrationFeature.isFeatureEnabled()) {
                        Credentials.AccountDetails.Global(
                            emailAddress = email,
                            password = password,
                            firstName = name,
                            lastName = lastName ?: throw IllegalStateException("Last name required for global reg"),
                            challengeAnswer = challengeAnswer,
                            wantsNewsletter = wantsNewsLetter
                        )
                    } else {
                        Credentials.AccountDetails.Legacy(
                            emailAddress = email,
                            password = password,
                            firstName = name,
                            challengeAnswer = challengeAnswer,
                            wantsNewsletter = wantsNewsLetter
                        )
                    }
                }
            )
            // Handles the result back on the view model scope, passing the newsletter choice from
            // the request.
            onCreateAccountResult(result, createAccountDestination.wantsNewsLetter)
        }
    }

    /**
     * Success is logged first. A connected SmartLock then gets a save attempt, and its later
     * SaveAttempt or SaveDeclined event finishes through handleSmartLockEvent; without a
     * connection the flow finishes at once.
     */
    fun handleAutoLoginSuccess(email: String, password: String, conversationId: String? = null) {
        logEvent(AuthEvent.SIGN_UP_SUCCESS, conversationId)
        if (smartLock.isConnected()) {
            smartLock.attemptToSaveCredentialsToSmartLock(email, password, handleSmartLockSaveCredentialsError)
        } else {
            destinationData.value = CreateAccountDestination.Finish
        }
    }
}
