/*
 * Wires the location network layer for Dagger. One Gson setup is shared by two Retrofit instances,
 * which are told apart by qualifiers and pointed at different configured base URLs. Each service
 * interface is created from the Retrofit its qualifier names. Loqate calls reuse the Google
 * Retrofit with a swapped base URL, while the mappers are plain objects built from the country
 * code.
 */
package com.renvalio.location.api.di

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.location.api.address.client.LoqateAddressApiMapper
import com.renvalio.location.api.address.service.LoqateAddressService
import com.renvalio.location.api.geo.client.GoogleApiDomainMapper
import com.renvalio.location.api.geo.client.JetGeolocationMapper
import com.renvalio.location.api.geo.service.GoogleGeolocationService
import com.renvalio.location.api.geo.service.JetGeolocationService
import com.renvalio.location.api.places.service.GooglePlacesService
import com.mapbox.geojson.GeometryAdapterFactory
import com.mapbox.geojson.gson.GeoJsonAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val BASE_OK_CLIENT = "BaseOkHttpClient"

@Module
object LocationApiModule {

    @Provides
    internal fun providesGoogleGeolocationMapper(countryCode: CountryCode): GoogleApiDomainMapper {
        return GoogleApiDomainMapper(countryCode)
    }

    /**
     * retrofit.create returns a generated implementation of the interface, so this service and the
     * places service share the Google Retrofit's client, converter and coroutine adapter.
     */
    @Provides
    internal fun providesGoogleGeolocationService(@GoogleRetrofit retrofit: Retrofit): GoogleGeolocationService {
        return retrofit.create(GoogleGeolocationService::class.java)
    }

    @Provides
    internal fun providesGooglePlacesService(@GoogleRetrofit retrofit: Retrofit): GooglePlacesService {
        return retrofit.create(GooglePlacesService::class.java)
    }

    @GoogleRetrofit
    @Provides
    internal fun providesGoogleRetrofit(
        @Named(BASE_OK_CLIENT) okHttpClient: OkHttpClient,
        networkConfiguration: NetworkConfiguration,
        @LocationApi gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(networkConfiguration.googleApiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @LocationApi
    @Provides
    internal fun providesGson(): Gson {
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(GeoJsonAdapterFactory.create())
            .registerTypeAdapterFactory(GeometryAdapterFactory.create())
            .create()
    }

    @Provides
    internal fun providesJetGeolocationMapper(countryCode: CountryCode): JetGeolocationMapper {
        return JetGeolocationMapper(countryCode)
    }

    @Provides
    internal fun providesJetGeolocationService(@JetRetrofit retrofit: Retrofit): JetGeolocationService {
        return retrofit.create(JetGeolocationService::class.java)
    }

    @JetRetrofit
    @Provides
    internal fun providesJetRetrofit(
        okHttpClient: OkHttpClient,
        networkConfiguration: NetworkConfiguration,
        @LocationApi gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(networkConfiguration.kongApiUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    internal fun providesLoqateAddressApiMapper(): LoqateAddressApiMapper {
        return LoqateAddressApiMapper()
    }

    @Provides
    internal fun providesLoqateAddressService(@GoogleRetrofit retrofit: Retrofit): LoqateAddressService {
        // newBuilder keeps the Google client, converter and call adapter, so only the base URL
        // changes for Loqate calls: Loqate's own host where the configuration sends the Google calls to
        // Google's, else (the LOCAL environment) the configured host, which answers both.
        val googleHost = retrofit.baseUrl().host.endsWith("googleapis.com")
        // For example, a base URL with host maps.googleapis.com ends with googleapis.com, so
        // Loqate requests go to LoqateAddressService.BASE_URL. A host such as localhost keeps the
        // Google base URL unchanged.
        return retrofit
            .newBuilder()
            .baseUrl(if (googleHost) LoqateAddressService.BASE_URL else retrofit.baseUrl().toString())
            .build()
            .create(LoqateAddressService::class.java)
    }
}
