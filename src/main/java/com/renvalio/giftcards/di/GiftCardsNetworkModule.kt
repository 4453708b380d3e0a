/*
 * Builds the gift card API client: it derives a Retrofit pointed at the Kong base URL from the
 * shared one, creates the service, and pairs it with the country code.
 */
package com.renvalio.giftcards.di

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.giftcards.network.GiftCardsApiClient
import com.renvalio.giftcards.network.GiftCardsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object GiftCardsNetworkModule {

    /**
     * Unscoped, so each injection builds a fresh Retrofit and service.
     */
    @Provides
    fun providesGiftCardsApiClient(
        retrofit: Retrofit,
        networkConfiguration: NetworkConfiguration,
        countryCode: CountryCode
    ): GiftCardsApiClient {
        // newBuilder keeps the shared instance's client and converters but swaps the base URL,
        // leaving the injected Retrofit unchanged.
        val kongRetrofit = retrofit.newBuilder().baseUrl(networkConfiguration.kongApiUrl).build()
        val giftCardsService = kongRetrofit.create(GiftCardsService::class.java)
        return GiftCardsApiClient(giftCardsService, countryCode)
    }
}
