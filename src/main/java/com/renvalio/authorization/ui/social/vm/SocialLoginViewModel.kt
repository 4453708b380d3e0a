/*
 * Holds the social login screen's state. On creation it builds a map of login delegates, keyed by
 * SocialLoginType, in the background while a blocking loader shows, then publishes the map through
 * LiveData. The UI then picks a delegate to connect, sends activity results back through this
 * class to every delegate, and observes socialLoginResultEvent, which is handed to the delegate
 * setup. When the view model is cleared, each delegate's result listener is swapped for a no-op.
 */
package com.renvalio.authorization.ui.social.vm

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.authorization.ui.common.SocialButtonsUiState
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegate
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameter
import com.renvalio.authorization.ui.social.delegates.SocialLoginResult
import com.renvalio.authorization.ui.social.delegates.SocialLoginType
import com.renvalio.logging.Logger
import com.renvalio.utilities.livedata.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

internal val TAG: String = SocialLoginViewModel::class.java.simpleName

class SocialLoginViewModel @Inject constructor(
    socialLoginDelegatesParameter: SocialLoginDelegatesParameter
) : ViewModel() {

    private val delegatesParameter = socialLoginDelegatesParameter

    val socialLoginResultEvent = MutableLiveData<SingleLiveEvent<SocialLoginResult>>()
    val socialLoginDelegatesData =
        MutableLiveData<Map<SocialLoginType, SocialLoginDelegate>>()
    val socialButtonsUiStateData = MutableLiveData<SocialButtonsUiState>()

    init {
        initialize()
    }

    /**
     * This runs on viewModelScope. If the view model is cleared before initSocialLoginDelegates
     * returns, the coroutine is cancelled and socialLoginDelegatesData stays null, which is the
     * case that onCleared logs.
     */
    private fun initialize() {
        viewModelScope.launch {
            socialButtonsUiStateData.value = SocialButtonsUiState.ShowBlockingLoading

            val map = delegatesParameter.initSocialLoginDelegates(socialLoginResultEvent)

            socialLoginDelegatesData.value = map
            socialButtonsUiStateData.value = SocialButtonsUiState.HideBlockingLoading
        }
    }

    fun connectToSocialLoginProvider(fragment: Fragment, delegate: SocialLoginDelegate) {
        viewModelScope.launch {
            delegate.connect(fragment)
        }
    }

    /**
     * Passes the result to every loaded delegate; if the map has not loaded yet, the result is
     * dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        socialLoginDelegatesData.value?.let {
            for (delegate in it.values)
                delegate.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCleared() {
        super.onCleared()

        val delegates = socialLoginDelegatesData.value

        if (delegates == null)
            Logger.d(TAG, "SocialLoginViewModel cleared before we managed to get providers.")
        else for ((_, delegate) in delegates)
            // Each delegate's onResultEvent is replaced with a no-op, so delegates that outlive
            // this view model no longer call back into it.
            delegate.onResultEvent = EmptyResultListener
    }

    /**
     * An empty result listener that's assigned to the delegates when this view model is cleared.
     */
    private object EmptyResultListener : (SingleLiveEvent<out SocialLoginResult>) -> Unit {
        override fun invoke(result: SingleLiveEvent<out SocialLoginResult>) {
        }
    }
}
