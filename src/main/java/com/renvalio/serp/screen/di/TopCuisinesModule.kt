/*
 * Picks the provider of top cuisine SEO names from the configured country code, with a dedicated
 * provider for UK, ES, IT, IE, DK and NO.
 */
package com.renvalio.serp.screen.di

import com.renvalio.configuration.CountryCode
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.DkTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.EsTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.IeTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.ItTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.NoTopCuisinesProvider
import com.renvalio.serp.cuisinesimage.model.cuisinesprovider.UKTopCuisinesProvider
import com.renvalio.serp.screen.model.Model
import dagger.Module
import dagger.Provides

@Module
object TopCuisinesModule {

    @Provides
    fun providesTopCuisinesProvider(countryCode: CountryCode): Model.TopCuisinesProvider {
        // No provider is created for any other country code; it reuses UKTopCuisinesProvider. A
        // new market therefore needs its own branch here to get a different provider.
        return when (countryCode) {
            CountryCode.UK -> UKTopCuisinesProvider()
            CountryCode.ES -> EsTopCuisinesProvider()
            CountryCode.IT -> ItTopCuisinesProvider()
            CountryCode.IE -> IeTopCuisinesProvider()
            CountryCode.DK -> DkTopCuisinesProvider()
            CountryCode.NO -> NoTopCuisinesProvider()
            else -> UKTopCuisinesProvider()
        }
    }
}
