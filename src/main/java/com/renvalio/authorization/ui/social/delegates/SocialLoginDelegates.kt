/*
 * Builds login delegates from provider configs, keyed by login type; each is made by a
 * caller-supplied factory and wired to post its results into one shared LiveData.
 */
package com.renvalio.authorization.ui.social.delegates

import androidx.lifecycle.MutableLiveData
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.utilities.livedata.SingleLiveEvent

internal val providerScopes = arrayListOf(
    "openid",
    "mobile_scope",
    "offline_access"
)

private fun createDelegate(
    config: SocialProviderConfig,
    socialLoginResult: MutableLiveData<SingleLiveEvent<SocialLoginResult>>,
    toFbDelegate: (SocialProviderConfig) -> FacebookSocialLoginDelegate,
    toGoogleDelegate: (SocialProviderConfig) -> GoogleSocialLoginDelegate
): SocialLoginDelegate {
    // valueOf throws IllegalArgumentException when the upper-cased name matches no SocialLoginType
    // constant.
    val loginType = SocialLoginType.valueOf(config.type.name.toUpperCase())

    val delegate = when (loginType) {
        SocialLoginType.FACEBOOK -> toFbDelegate(config)
        SocialLoginType.GOOGLE -> toGoogleDelegate(config)
    }

    // Assigning a LiveData value must happen on the main thread, so the delegate has to fire this
    // callback there.
    delegate.onResultEvent = { result -> socialLoginResult.value = result }

    return delegate
}

internal fun createDelegatesByType(
    configs: List<SocialProviderConfig>,
    socialLoginResult: MutableLiveData<SingleLiveEvent<SocialLoginResult>>,
    toFbDelegate: (SocialProviderConfig) -> FacebookSocialLoginDelegate,
    toGoogleDelegate: (SocialProviderConfig) -> GoogleSocialLoginDelegate
): Map<SocialLoginType, SocialLoginDelegate> {
    // The LinkedHashMap keeps config order; if two configs share a type, both delegates are built,
    // but the later one replaces the earlier value.
    return configs.associateByTo(
        LinkedHashMap(),
        ::toSocialLoginType
    ) { createDelegate(it, socialLoginResult, toFbDelegate, toGoogleDelegate) }
}

private fun toSocialLoginType(config: SocialProviderConfig) =
    SocialLoginType.valueOf(config.type.name.toUpperCase())
