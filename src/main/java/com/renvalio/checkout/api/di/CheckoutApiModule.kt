/*
 * Supplies checkout network services and the checkout client to Dagger. Two providers build Kong
 * services by copying the injected Retrofit and changing only its base URL. The client provider
 * picks a UK or international client by country code. The Kong payment service from
 * providePaymentService is injected back into the client provider, so both client variants share
 * it. Each variant builds its own main service from the unmodified injected Retrofit.
 */
package com.renvalio.checkout.api.di

import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.checkout.api.client.CheckoutServiceClient
import com.renvalio.checkout.api.client.IntlCheckoutServiceClient
import com.renvalio.checkout.api.client.UkCheckoutServiceClient
import com.renvalio.checkout.api.service.IntlCheckoutService
import com.renvalio.checkout.api.service.UKCheckoutServiceKong
import com.renvalio.checkout.api.service.UkCheckoutService
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser
import com.renvalio.checkout.api.service.model.request.contactDetailsToContactDetailsIntlNet
import com.renvalio.checkout.api.service.model.request.contactDetailsToContactDetailsUkNet
import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService
import com.renvalio.checkout.features.InflightStatusKongFeature
import com.renvalio.checkout.features.PaymentOptionsKongFeature
import com.renvalio.checkout.logging.CheckoutLogger
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.kirk.Kirk
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object CheckoutApiModule {

    @Provides
    internal fun provideCheckoutDetailsService(retrofit: Retrofit, networkConfiguration: NetworkConfiguration): CheckoutDetailsService =
        with(retrofit.newBuilder()) {
            // newBuilder copies the injected Retrofit's setup, such as its converters and HTTP
            // client, and swaps only the base URL for kongApiUrl. The injected instance keeps its
            // own base URL for the other services.
            val kongRetrofit = baseUrl(networkConfiguration.kongApiUrl).build()
            kongRetrofit.create(CheckoutDetailsService::class.java)
        }

    @Provides
    internal fun providePaymentService(retrofit: Retrofit, networkConfiguration: NetworkConfiguration): UKCheckoutServiceKong =
        with(retrofit.newBuilder()) {
            // Same Kong rebuild as the details service. These providers carry no scope annotation,
            // so each injection builds a new Retrofit instance.
            val kongRetrofit = baseUrl(networkConfiguration.kongApiUrl).build()
            kongRetrofit.create(UKCheckoutServiceKong::class.java)
        }

    @Provides
    internal fun providesCheckoutServiceClient(
            countryCode: CountryCode,
            retrofit: Retrofit,
            errorBodyGsonParser: ErrorBodyGsonParser,
            inflightStatusKongFeature: InflightStatusKongFeature,
            checkoutServiceUkKong: UKCheckoutServiceKong,
            preferences: RenvaLioPreferences,
            appConfiguration: AppConfiguration,
            kirk: Kirk,
            paymentOptionsMapper: PaymentOptionsMapper,
            paymentMethodsKongFeature: PaymentOptionsKongFeature,
            checkoutLogger : CheckoutLogger
    ): CheckoutServiceClient {

        // Only CountryCode.UK gets UkCheckoutServiceClient with the full set of dependencies.
        // Every other code falls to IntlCheckoutServiceClient, which receives only the Intl
        // service, the Kong service, the Intl contact mapper and the error parser.
        return when (countryCode) {
            CountryCode.UK -> UkCheckoutServiceClient(
                    retrofit.create(UkCheckoutService::class.java),
                    checkoutServiceUkKong,
                    contactDetailsToContactDetailsUkNet,
                    inflightStatusKongFeature,
                    errorBodyGsonParser,
                    preferences,
                    appConfiguration,
                    kirk,
                    paymentMethodsKongFeature,
                    checkoutLogger,
                    paymentOptionsMapper
            )
            else -> IntlCheckoutServiceClient(
                    retrofit.create(IntlCheckoutService::class.java),
                    checkoutServiceUkKong,
                    contactDetailsToContactDetailsIntlNet,
                    errorBodyGsonParser
            )
        }
    }
}
