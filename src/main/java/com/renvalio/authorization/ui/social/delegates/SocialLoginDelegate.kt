package com.renvalio.authorization.ui.social.delegates

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.renvalio.authorization.api.GrantType
import com.renvalio.utilities.livedata.SingleLiveEvent

/** The social providers a person can log in with, each with the grant type its token is sent under. */
enum class SocialLoginType(val grantType: GrantType) {
    FACEBOOK(GrantType.Facebook),
    GOOGLE(GrantType.Google)
}

/** Signs in with one social provider and reports the outcome through [onResultEvent]. */
abstract class SocialLoginDelegate {

    abstract var onResultEvent: (SingleLiveEvent<out SocialLoginResult>) -> Unit

    abstract suspend fun connect(fragment: Fragment)

    /** Returns whether this delegate handled the activity result. */
    abstract fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

/** Builds the delegates of the providers offered in this country, reporting into [socialLoginResult]. */
interface SocialLoginDelegatesParameter {
    suspend fun initSocialLoginDelegates(
        socialLoginResult: MutableLiveData<SingleLiveEvent<SocialLoginResult>>
    ): Map<SocialLoginType, SocialLoginDelegate>
}
