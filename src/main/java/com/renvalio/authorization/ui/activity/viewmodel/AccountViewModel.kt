/*
 * Holds the account screen's login state and relays the SmartLock client to observers through
 * LiveData. On creation it registers itself as SmartLock's callback receiver and starts the
 * client, and it stops the client when it is cleared. SmartLock callbacks become connection-status
 * values or SmartLock events. Logins with credentials or a social token run in viewModelScope
 * through AccountRepository, and each result is posted to connectResultData. Challenge answers and
 * activity results are only re-posted for observers to act on.
 */
package com.renvalio.authorization.ui.activity.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.activity.ActivityResultEvent
import com.renvalio.authorization.ui.activity.SmartLockConnectionStatusEvent
import com.renvalio.authorization.ui.activity.SmartLockEvent
import com.renvalio.authorization.ui.handleSmartLockRetrieveCredentialsError
import com.renvalio.authorization.ui.social.delegates.SocialLoginResult
import com.renvalio.logging.Logger
import com.renvalio.smartlock.SmartLock
import com.renvalio.smartlock.tracking.SmartLockTracker
import com.renvalio.smartlock.tracking.SmartLockTrackingEvent
import com.renvalio.utilities.livedata.MutableSingleLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch

private val tag: String = AccountViewModel::class.java.simpleName

internal class AccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val smartLock: SmartLock,
    private val smartLockTracker: SmartLockTracker
) : ViewModel(), SmartLock.Callbacks {

    /**
     * Connection status uses plain MutableLiveData, so a new observer gets the last status as soon
     * as it subscribes. The other streams use MutableSingleLiveData.
     */
    private val _smartLockConnectionStatusData = MutableLiveData<SmartLockConnectionStatusEvent>()
    val smartLockConnectionStatusData: MutableLiveData<SmartLockConnectionStatusEvent>
        get() = _smartLockConnectionStatusData

    private val _smartLockEventData = MutableSingleLiveData<SmartLockEvent>()
    val smartLockEventData: MutableSingleLiveData<SmartLockEvent>
        get() = _smartLockEventData

    private val _connectResultData = MutableSingleLiveData<ConnectResult>()
    val connectResultData: MutableSingleLiveData<ConnectResult>
        get() = _connectResultData

    val socialLoginData = MutableSingleLiveData<SocialLoginResult.Success>()

    private val _activityResultEventData = MutableSingleLiveData<ActivityResultEvent>()
    internal val activityResultEventData: MutableSingleLiveData<ActivityResultEvent>
        get() = _activityResultEventData

    private val _loginChallengeEventData = MutableSingleLiveData<String>()
    val loginChallengeEventData: MutableSingleLiveData<String>
        get() = _loginChallengeEventData

    private val _registerChallengeEventData = MutableSingleLiveData<String>()
    val registerChallengeEventData: MutableSingleLiveData<String>
        get() = _registerChallengeEventData

    /**
     * Both helpers use setValue, so the SmartLock callbacks that call them must arrive on the main
     * thread. LiveData throws if setValue is called from another thread.
     */
    private fun postConnectionStatus(event: SmartLockConnectionStatusEvent) {
        _smartLockConnectionStatusData.value = event
    }

    private fun postSmartLockEvent(event: SmartLockEvent) {
        _smartLockEventData.value = event
    }

    var pendingIntent: Intent? = null

    /**
     * The callbacks are set before startClient so that a connection result produced once the
     * client starts already has a receiver.
     */
    init {
        smartLock.setCallbacks(this)
        smartLock.startClient()
    }

    fun onActivityResultSmartLock(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLock.onActivityResult(requestCode, resultCode, data, handleSmartLockRetrieveCredentialsError)
    }

    override fun onCleared() {
        smartLock.stopClient()
        super.onCleared()
    }

    /**
     * onLogin and onSocialLogin both end here, so every login path publishes its result through
     * this single method.
     */
    fun onConnectResult(result: ConnectResult) {
        Logger.logState(tag, "On Connected")
        _connectResultData.value = result
    }

    /**
     * The repository call runs inside viewModelScope. If the ViewModel is cleared before the call
     * returns, the coroutine is cancelled and no result is posted.
     */
    fun onLogin(credentials: Credentials.RenvaLioLogin) {
        viewModelScope.launch {
            Logger.logState(tag, "Connecting With RenvaLioLoginCredentials")
            val result = accountRepository.login(credentials)
            onConnectResult(result)
        }
    }

    /**
     * Because the else-if tests the negation, every false value falls into it, and each boolean
     * maps to exactly one status.
     */
    override fun onSmartLockConnectionResult(success: Boolean) {
        if (success) {
            postConnectionStatus(SmartLockConnectionStatusEvent.Connected)
        } else if (!success) {
            postConnectionStatus(SmartLockConnectionStatusEvent.Disconnected)
        }
    }

    override fun onSmartLockGetSavedAccountSuccessEvent(
        id: String,
        password: String,
        userRequested: Boolean
    ) {
        postSmartLockEvent(SmartLockEvent.GetSavedAccountSuccessEvent(id, password, userRequested))
    }

    override fun onSmartLockHintAcceptedEvent(
        name: String,
        lastName: String?,
        email: String,
        password: String?
    ) {
        postSmartLockEvent(SmartLockEvent.HintAcceptedEvent(name, lastName, email, password))
    }

    override fun onSmartLockSaveAttemptEvent(success: Boolean, userRequested: Boolean) {
        postSmartLockEvent(SmartLockEvent.SaveAttemptEvent(success, userRequested))
    }

    override fun onSmartLockSaveDeclinedEvent() {
        postSmartLockEvent(SmartLockEvent.SaveDeclinedEvent)
    }

    /**
     * Logging runs in its own coroutine, so this callback returns without waiting for the tracker.
     */
    override fun onSmartLockTrack(event: SmartLockTrackingEvent) {
        viewModelScope.launch {
            smartLockTracker.logEvent(event)
        }
    }

    /**
     * socialLoginData is set before the request, so observers learn which provider succeeded even
     * if the account login then fails. The result's type supplies the grant type, and its token
     * becomes the credential.
     */
    fun onSocialLogin(socialLoginSuccessResult: SocialLoginResult.Success) {
        viewModelScope.launch {
            socialLoginData.value = socialLoginSuccessResult
            Logger.logState(tag, "Connecting With Social Credentials")
            val result = accountRepository.login(
                Credentials.SocialLogin(
                    socialLoginSuccessResult.type.grantType,
                    socialLoginSuccessResult.token
                )
            )
            onConnectResult(result)
        }
    }

    /**
     * Nothing is retried in this class. The answer is only posted to loginChallengeEventData, and
     * observers of that stream repeat the login with it.
     */
    fun repeatLoginWithChallengeAnswer(challengeAnswer: String) {
        _loginChallengeEventData.value = challengeAnswer
    }

    fun repeatRegisterWithChallengeAnswer(challengeAnswer: String) {
        _registerChallengeEventData.value = challengeAnswer
    }

    fun sendActivityResultEvent(event: ActivityResultEvent) {
        _activityResultEventData.value = event
    }
}
