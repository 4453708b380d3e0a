/*
 * Backs the guest sign-up screen by recording analytics events for field edits, validation
 * failures and screen views, and by creating the guest account. proceedCreateGuestAccount switches
 * uiStateData to progress, calls the login use case with the entered email and names, maps the
 * outcome into a Result, then logs it and posts it as a success or error event. uiStateData starts
 * as ShowContent.
 */
package com.renvalio.authorization.ui.guest.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.authorization.ui.guest.fragment.model.GuestError
import com.renvalio.authorization.ui.guest.fragment.model.GuestSuccess
import com.renvalio.authorization.ui.guest.fragment.model.UiState
import com.renvalio.authorization.usecase.GuestLoginUseCase
import com.renvalio.logging.logDebug
import com.renvalio.utilities.livedata.SingleLiveEvent
import com.renvalio.utilities.result.Result
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Also implements () -> String, so invoking the view model itself returns the fixed tag held in
 * loggerTagProvider.
 */
class GuestRegistrationFragmentViewModel @Inject constructor(
    private val guestLoginUseCase: GuestLoginUseCase,
    private val authEventLogger: AuthEventLogger,
    private val mapConnectResultToGuestResult: MapConnectResultToGuestResult,
) : ViewModel(),
    () -> String {

    private val loggerTagProvider: () -> String = {
        "GuestRegistrationFragmentViewModel"
    }

    val uiStateData = MutableLiveData<UiState>().apply {
        value = UiState.ShowContent
    }
    val successEvent = MutableLiveData<SingleLiveEvent<GuestSuccess>>()
    val errorEvent = MutableLiveData<SingleLiveEvent<GuestError>>()

    // The entry-start event is tracked only once per view model.
    private var emailEntryStarted = false

    fun onFirstNameChange() {
        logDebug { "onEmailChange" }

        // After the first call sets the flag, every later call returns here, so the entry-start
        // event is logged at most once per view model instance.
        if (emailEntryStarted) return
        emailEntryStarted = true

        // Event logging runs in viewModelScope, so pending logging is cancelled once the view
        // model is cleared.
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_START_EMAIL_ADDRESS_ENTRY)
        }
    }

    fun onInvalidEmail() {
        logDebug { "onInvalidEmail" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_EMAIL)
        }
    }

    fun onInvalidFirstName() {
        logDebug { "onInvalidFistName" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_NAME)
        }
    }

    fun onInvalidLastName() {
        logDebug { "onInvalidLastName" }
        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_INVALID_NAME)
        }
    }

    fun onResume() {
        logDebug { "onResume" }

        viewModelScope.launch {
            authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_SCREEN_VIEW)
        }
    }

    fun proceedCreateGuestAccount(displayCreateGuestAccount: DisplayCreateGuestAccount) {
        viewModelScope.launch {
            // Progress is shown before the suspending use-case call, so it stays visible for the
            // whole request.
            uiStateData.value = UiState.ShowProgress

            val connectResult = guestLoginUseCase(
                displayCreateGuestAccount.email,
                displayCreateGuestAccount.firstName,
                displayCreateGuestAccount.lastName
            )

            // The mapper turns the raw connect result into a Result whose Error or Success branch
            // decides which event is posted.
            when (val result = mapConnectResultToGuestResult(connectResult)) {
                is Result.Error -> {
                    val error = result.value
                    authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_AUTHENTICATION_API_ERROR)
                    errorEvent.value = SingleLiveEvent(error)
                    // Only the error path returns to ShowContent so the form can be retried; after
                    // success the state is left at ShowProgress.
                    uiStateData.value = UiState.ShowContent
                }
                is Result.Success -> {
                    val success = result.value
                    authEventLogger.logEvent(AuthEvent.GUEST_SIGN_UP_SUCCESS)
                    // Each outcome is wrapped in a new SingleLiveEvent rather than posted as a
                    // bare value.
                    successEvent.value = SingleLiveEvent(success)
                }
            }
        }
    }

    override fun invoke(): String {
        return loggerTagProvider()
    }
}
