/*
 * Supplies the social login delegates for the configured country. The UK gets a fixed list holding
 * one Facebook config, while other countries fetch their configs from the account repository. The
 * configs then go to createDelegatesByType with the injected factories; by default the Facebook
 * factory registers the client id with the Facebook SDK before building its delegate.
 */
package com.renvalio.authorization.ui.social.delegates

import androidx.lifecycle.MutableLiveData
import com.facebook.FacebookSdk
import com.renvalio.authorization.api.accounts.SocialProvidersResult
import com.renvalio.authorization.api.config.SocialProviderConfig
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.social.SocialTracker
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.utilities.livedata.SingleLiveEvent
import kotlinx.coroutines.withContext

/**
 * The factory defaults capture socialTracker, so callers can swap delegate construction without
 * touching the tracker wiring.
 */
class SocialLoginDelegatesParameterImpl(
    private val coroutineContexts: CoroutineContexts,
    private val accountRepository: AccountRepository,
    private val socialTracker: SocialTracker,
    private val countryCode: CountryCode,
    private val toFbDelegate: (SocialProviderConfig) -> FacebookSocialLoginDelegate = {
        createFacebookDelegate(it, socialTracker)
    },
    private val toGoogleDelegate: (SocialProviderConfig) -> GoogleSocialLoginDelegate = {
        createGoogleDelegate(it, socialTracker)
    }
) : SocialLoginDelegatesParameter {

    override suspend fun initSocialLoginDelegates(
        socialLoginResult: MutableLiveData<SingleLiveEvent<SocialLoginResult>>
    ): Map<SocialLoginType, SocialLoginDelegate> {
        // Provider lookup and every factory call, including the Facebook SDK setup, run on the io
        // context; only the finished map returns to the caller's context.
        return withContext(coroutineContexts.io) {
            // The UK uses a fixed provider list; other countries load theirs from the repository
            val socialProviders = when (countryCode) {
                CountryCode.UK -> defaultProviders()
                else -> loadSocialProviders()
            }

            createDelegatesByType(
                configs = socialProviders,
                socialLoginResult = socialLoginResult,
                toFbDelegate = toFbDelegate,
                toGoogleDelegate = toGoogleDelegate
            )
        }
    }

    // Empty and Error both become an empty list, so the caller gets an empty map and cannot tell a
    // failed fetch from a country with no providers.
    private suspend fun loadSocialProviders() =
        when (val result = accountRepository.getSocialProviders()) {
            is SocialProvidersResult.Success -> result.listOfSocialProviderConfig
            SocialProvidersResult.Empty,
            SocialProvidersResult.Error -> listOf()
        }

    // The fixed UK config reuses the shared providerScopes list.
    private fun defaultProviders() =
        listOf(
            SocialProviderConfig.FacebookSocialProviderConfig(
                countryCode = CountryCode.UK,
                clientId = "YOUR_FACEBOOK_APP_ID",
                scopes = providerScopes
            )
        )

    companion object {
        private fun createFacebookDelegate(
            config: SocialProviderConfig,
            tracker: SocialTracker
        ): FacebookSocialLoginDelegate {
            // The application id is set SDK-wide, so when several Facebook configs are built, the
            // last one's clientId is the one left in place.
            FacebookSdk.setApplicationId(config.clientId)
            return FacebookSocialLoginDelegate(config, tracker)
        }

        private fun createGoogleDelegate(
            config: SocialProviderConfig,
            tracker: SocialTracker
        ) = GoogleSocialLoginDelegate(config, tracker)
    }
}
