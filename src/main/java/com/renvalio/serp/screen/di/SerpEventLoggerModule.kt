/*
 * Builds the search results analytics chain. Resources come from the Application, and the postcode
 * regexes are read from those Resources. A tracker service comes from a copy of the shared
 * Retrofit aimed at a separate base URL. That service, the network configuration and Kirk make up
 * RestaurantTrackerApi, and the country code picks the Outcode variant. Model.SerpEventLogger then
 * receives all of these together with the named shared preferences, the auth state provider and
 * the injected Clock.
 */
package com.renvalio.serp.screen.di

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import com.renvalio.analytics.EventLogger
import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.kirk.Kirk
import com.renvalio.serp.R
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.logger.SerpEventLogger
import com.renvalio.serp.screen.model.tracker.Outcode
import com.renvalio.serp.screen.model.tracker.OutcodeIT
import com.renvalio.serp.screen.model.tracker.OutcodeInt
import com.renvalio.serp.screen.model.tracker.OutcodeUK
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService
import com.renvalio.utilities.PostcodeConverter
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Named
import retrofit2.Retrofit

@Module
object SerpEventLoggerModule {

    @Provides
    fun providesPostcodeConverter(resources: Resources): PostcodeConverter {
        // Both patterns come from string resources, so they can vary by resource configuration;
        // PostcodeConverter receives them in outcode-then-district order.
        val outcodeRegex = resources.getString(R.string.regex_postcode_outcode)
        val districtRegex = resources.getString(R.string.regex_postcode_district)

        return PostcodeConverter(outcodeRegex, districtRegex)
    }

    @Provides
    fun providesResources(application: Application): Resources = application.resources

    @Provides
    fun providesRestaurantTrackerApiService(
            retrofit: Retrofit,
            networkConfig: NetworkConfiguration
    ): RestaurantTrackerApiService {
        // newBuilder copies the shared Retrofit's setup and changes only the base URL, so the
        // injected instance keeps its own URL.
        return retrofit.newBuilder()
                .baseUrl(networkConfig.restaurantTrackUrl)
                .build()
                .create(RestaurantTrackerApiService::class.java)
    }

    @Provides
    fun providesRestaurantTrackerApi(
            networkConfiguration: NetworkConfiguration,
            apiService: RestaurantTrackerApiService,
            kirk: Kirk
    ): RestaurantTrackerApi = RestaurantTrackerApi(networkConfiguration, apiService, kirk)

    @Provides
    fun providesOutcode(
            postcodeConverter: PostcodeConverter,
            countryCode: CountryCode
    ): Outcode = when (countryCode) {
        // Only the UK variant receives the PostcodeConverter; IT has its own variant, and every
        // other country code gets OutcodeInt.
        CountryCode.UK -> OutcodeUK(postcodeConverter)
        CountryCode.IT -> OutcodeIT()
        else -> OutcodeInt()
    }

    @Provides
    fun providesSerpEventLogger(
            postcodeConverter: PostcodeConverter,
            eventLogger: EventLogger,
            apiService: RestaurantTrackerApi,
            @Named("CommonSharedPreferences") sharedPreferences: SharedPreferences,
            outcode: Outcode,
            authStateProvider: AuthStateProvider,
            clock: Clock
    ): Model.SerpEventLogger =
            SerpEventLogger(postcodeConverter, eventLogger, apiService, sharedPreferences, outcode, authStateProvider, clock)
}
