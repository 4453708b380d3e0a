/*
 * Dagger module that provides the restaurant search network layer. The country code picks the
 * mapper that turns API data into domain data. Each provider copies the injected Retrofit and
 * points the copy at kongApiUrl before creating its service interface. The RestaurantSearchApi
 * provider joins its own RestaurantSearchService with the injected mapper, DishSearchService,
 * logger, preferences and feature flag into one RestaurantSearchApiClient. Dagger builds the
 * mapper and DishSearchService from this module's other providers before it calls that provider.
 */
package com.renvalio.serp.screen.model.network

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.experiment.ExperimentApiManager
import com.renvalio.serp.featureflags.SeparateDishSearchApiFeature
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper
import com.renvalio.serp.screen.model.mapper.api.IntlApiToDomainMapper
import com.renvalio.serp.screen.model.mapper.api.UkApiToDomainMapper
import com.renvalio.serp.screen.model.network.api.DishSearchService
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApiClient
import com.renvalio.serp.screen.model.network.api.RestaurantSearchService
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue

import dagger.Module
import dagger.Provides

import java.time.Clock

import retrofit2.Retrofit

@Module
object RestaurantSearchNetworkModule {

    @Provides
    fun provideApiToDomainMapper(
        countryCode: CountryCode,
        clock: Clock,
    ): ApiToDomainMapper = when (countryCode) {
        // Only CountryCode.UK gets the UK mapper, and every other country falls to
        // IntlApiToDomainMapper. Both get the same Clock.
        CountryCode.UK -> UkApiToDomainMapper(clock)
        else -> IntlApiToDomainMapper(clock)
    }

    @Provides
    fun provideDishSearchService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): DishSearchService {
        // newBuilder copies the shared Retrofit's configuration, so only the base URL differs. The
        // injected instance keeps its own base URL for other consumers.
        return retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(DishSearchService::class.java)
    }

    @Provides
    fun provideDishSearchSuggestionsService(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration
    ): DishSearchSuggestionsService {
        // Uses the same rebasing as the dish search service, giving suggestions a separate
        // Retrofit instance on kongApiUrl.
        return retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(DishSearchSuggestionsService::class.java)
    }

    @Provides
    fun providesRestaurantSearchApi(
        retrofit: Retrofit,
        mapper: ApiToDomainMapper,
        experimentApiManager: ExperimentApiManager,
        networkConfiguration: NetworkConfiguration,
        searchKibanaLogger: SearchKibanaLogger,
        preferences: RenvaLioPreferences,
        qualifyAcceptLanguageHeaderValue: QualifyAcceptLanguageHeaderValue,
        dishSearchService: DishSearchService,
        countryCode: CountryCode,
        separateDishSearchApiFeature: SeparateDishSearchApiFeature,
    ): RestaurantSearchApi {
        // The search service is created inside this provider instead of being injected, so each
        // call to the provider builds a new Retrofit copy and service.
        val service = retrofit.newBuilder()
            .baseUrl(networkConfiguration.kongApiUrl)
            .build()
            .create(RestaurantSearchService::class.java)
        // Passes the injected retrofit along with the rebased service, so the client holds both.
        // The arguments are positional and must stay in the order of the client's constructor.
        return RestaurantSearchApiClient(
            retrofit,
            service,
            mapper,
            searchKibanaLogger,
            experimentApiManager,
            preferences,
            qualifyAcceptLanguageHeaderValue,
            dishSearchService,
            countryCode,
            separateDishSearchApiFeature,
        )
    }
}
