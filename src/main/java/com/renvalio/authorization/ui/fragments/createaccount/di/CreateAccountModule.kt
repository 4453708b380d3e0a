/*
 * Dagger module for the create-account screen that supplies a GdprResolver. It builds the resolver
 * directly from the country code, consumer repository, coroutine contexts and marketing opt-in
 * feature that Dagger injects.
 */
package com.renvalio.authorization.ui.fragments.createaccount.di

import com.renvalio.authorization.ui.gdpr.GdprResolver
import com.renvalio.configuration.CountryCode
import com.renvalio.consumer.api.repository.ConsumerRepository
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.experiment.fullstack.MarketingOptInFeature
import dagger.Module
import dagger.Provides

@Module
internal object CreateAccountModule {

    /**
     * GDPR resolver, check [GdprResolver]
     */
    @Provides
    fun providesGdprResolver(
        countryCode: CountryCode,
        consumerRepository: ConsumerRepository,
        coroutineContexts: CoroutineContexts,
        marketingOptInFeature: MarketingOptInFeature
    ): GdprResolver {
        // The provider has no scope annotation, so Dagger builds a new resolver for each injection
        // and callers never share one instance.
        return GdprResolver(
            countryCode,
            consumerRepository,
            coroutineContexts,
            marketingOptInFeature
        )
    }
}
