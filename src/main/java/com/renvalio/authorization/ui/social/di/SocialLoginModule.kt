/*
 * Supplies a Dagger binding that answers requests for SocialLoginDelegatesParameter with a
 * SocialLoginDelegatesParameterImpl built from injected collaborators.
 */
package com.renvalio.authorization.ui.social.di

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.ui.social.SocialTracker
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameter
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameterImpl
import com.renvalio.configuration.CountryCode
import com.renvalio.coroutines.DefaultCoroutineContexts
import dagger.Module
import dagger.Provides

@Module
object SocialLoginModule {

    /**
     * The method has no scope annotation, so each injection gets a new instance; the coroutine
     * contexts are fixed to DefaultCoroutineContexts instead of being injected.
     */
    @Provides
    fun providesSocialLoginDelegatesParameter(
        accountRepository: AccountRepository,
        socialTracker: SocialTracker,
        countryCode: CountryCode
    ): SocialLoginDelegatesParameter = SocialLoginDelegatesParameterImpl(
        DefaultCoroutineContexts,
        accountRepository,
        socialTracker,
        countryCode
    )
}
