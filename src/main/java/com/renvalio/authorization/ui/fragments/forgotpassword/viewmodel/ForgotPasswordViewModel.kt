/*
 * Holds the forgot-password screen's data. Posting an email to inputEmail starts a repository
 * request, and the result is delivered through forgotPassword wrapped in a SingleLiveEvent.
 * uiStateData carries which pane to show and starts with ShowContent. A flag keeps the form-entry
 * Start event to one log per view model, and the SmartLock calls pass straight through.
 */
package com.renvalio.authorization.ui.fragments.forgotpassword.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.renvalio.authorization.api.accounts.ForgotPasswordResult
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.common.ForgotPasswordState
import com.renvalio.authorization.ui.tracking.ForgotPasswordTrackingEvent
import com.renvalio.authorization.ui.tracking.trackers.ForgotPasswordTracker
import com.renvalio.smartlock.SmartLock
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val eventTracker: ForgotPasswordTracker,
    private val smartLock: SmartLock
) : ViewModel() {

    // Action handling
    private val inputEmailData = MutableLiveData<String>()
    val inputEmail: MutableLiveData<String>
        get() = inputEmailData

    // Results handling
    private val forgotPasswordData: LiveData<SingleLiveEvent<ForgotPasswordResult>> = Transformations.switchMap(inputEmail) {
        liveData {
            emit(SingleLiveEvent(accountRepository.forgotPassword(it)))
        }
    }
    val forgotPassword: LiveData<SingleLiveEvent<ForgotPasswordResult>>
        get() = forgotPasswordData

    /**
     * postValue sets the value later on the main thread, so ShowContent is not yet the value right
     * after construction.
     */
    val uiStateData = MutableLiveData<ForgotPasswordState>().apply { postValue(ForgotPasswordState.ShowContent) }

    internal class State {
        var formEntryStartEventSent: Boolean = false
    }

    internal val state: State = State()

    fun deleteAccountFromSmartLock(email: String) {
        smartLock.deleteAccountFromSmartLock(email, null)
    }

    fun logEvent(event: ForgotPasswordTrackingEvent) {
        eventTracker.trackEvent(event)
    }

    /**
     * The flag is set before logging, so repeated calls, such as one per keystroke, log Start only
     * once, and only the first call's autoFilledFields are used.
     */
    fun sendFormEntryStartEventOnce(autoFilledFields: Set<String> = emptySet()) {
        if (!state.formEntryStartEventSent) {
            state.formEntryStartEventSent = true
            logEvent(ForgotPasswordTrackingEvent.Start(autoFilledFields))
        }
    }

    /**
     * postValue allows calls from any thread; if several states are posted before the main thread
     * runs, observers get only the last one.
     */
    fun showContent() {
        uiStateData.postValue(ForgotPasswordState.ShowContent)
    }

    fun showError() {
        uiStateData.postValue(ForgotPasswordState.ShowError)
    }

    fun showLoading() {
        uiStateData.postValue(ForgotPasswordState.ShowProgress)
    }

    fun showSmartLockAccountSuggestions() {
        smartLock.showSmartLockAccountSuggestions()
    }
}
