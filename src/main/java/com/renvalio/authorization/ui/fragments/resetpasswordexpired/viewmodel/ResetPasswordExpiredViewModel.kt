/*
 * Checks a reset-password token and turns the result into screen state. checkToken first publishes
 * ShowProgress on uiState, then asks AccountRepository for the token's owner. It ends in one of
 * three ways: ShowContent for a blank token or a NotFound result, ShowError for any other
 * non-success result, or a NavigateToResetPassword event on navigateState that carries the owner's
 * email. Success and NotFound also send a tracking event with the result's conversationId through
 * logEvent.
 */
package com.renvalio.authorization.ui.fragments.resetpasswordexpired.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.accounts.ResetPasswordFlowOwnerResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.ResetPasswordExpiredState
import com.renvalio.authorization.ui.fragments.resetpasswordexpired.ResetPasswordExpiredEvent
import com.renvalio.authorization.ui.tracking.ResetPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.trackers.ResetPasswordTracker
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class ResetPasswordExpiredViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val eventTracker: ResetPasswordTracker,
) : ViewModel() {

    private val _uiState = MutableLiveData<ResetPasswordExpiredState>()
    val uiState: LiveData<ResetPasswordExpiredState>
        get() = _uiState

    /**
     * Navigation uses its own LiveData, separate from uiState, and each emission is wrapped in a
     * new SingleLiveEvent.
     */
    private val _navigateState = MutableLiveData<SingleLiveEvent<ResetPasswordExpiredEvent>>()
    val navigateState: LiveData<SingleLiveEvent<ResetPasswordExpiredEvent>>
        get() = _navigateState

    private fun emitNavigateToResetPassword(email: String) {
        _navigateState.value =
            SingleLiveEvent(ResetPasswordExpiredEvent.NavigateToResetPassword(email))
    }

    private fun showError() {
        _uiState.value = ResetPasswordExpiredState.ShowError
    }

    /**
     * Sets ShowContent, the state used both when no token is given and when the repository reports
     * NotFound.
     */
    private fun showExpiredError() {
        _uiState.value = ResetPasswordExpiredState.ShowContent
    }

    private fun showLoading() {
        _uiState.value = ResetPasswordExpiredState.ShowProgress
    }

    fun checkToken(token: String?) {
        // viewModelScope runs on the main dispatcher, and the MutableLiveData value setters in the
        // helpers above must be called from the main thread.
        viewModelScope.launch {
            showLoading()
            // Null, empty or whitespace-only tokens skip the repository call, so observers see
            // ShowProgress and then ShowContent.
            if (token.isNullOrBlank()) {
                showExpiredError()
                return@launch
            }
            when (val result = accountRepository.getResetPasswordOwner(token)) {
                is ResetPasswordFlowOwnerResult.Success -> {
                    logEvent(
                        ResetPasswordTrackingEvent.ChangePasswordScreenOpened(
                            result.conversationId,
                        ),
                    )
                    // A null email becomes an empty string, so navigation still happens.
                    emitNavigateToResetPassword(result.email.orEmpty())
                }
                is ResetPasswordFlowOwnerResult.NotFound -> {
                    logEvent(
                        ResetPasswordTrackingEvent.InvalidResetLinkError(
                            result.conversationId,
                        ),
                    )
                    showExpiredError()
                }
                else -> showError()
            }
        }
    }

    fun logEvent(event: ResetPasswordTrackingEvent) {
        eventTracker.trackEvent(event)
    }
}
