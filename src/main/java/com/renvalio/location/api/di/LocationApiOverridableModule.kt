/*
 * Binds VerifiedAddressApi to a VerifiedAddressRepository built from the Loqate client, coroutine
 * contexts and logger. The binding is unscoped, so each injection gets a new repository. Because
 * it sits in its own module, a component can omit it and bind VerifiedAddressApi elsewhere.
 */
package com.renvalio.location.api.di

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.address.client.LoqateAddressApiClient
import com.renvalio.location.api.address.repository.VerifiedAddressApi
import com.renvalio.location.api.address.repository.VerifiedAddressRepository
import com.renvalio.location.api.logger.LocationLogger

import dagger.Module
import dagger.Provides

@Module
object LocationApiOverridableModule {

    @Provides
    fun providesVerifiedAddressApi(
        addressApiClient: LoqateAddressApiClient,
        coroutineContext: CoroutineContexts,
        locationLogger: LocationLogger
    ): VerifiedAddressApi {
        return VerifiedAddressRepository(addressApiClient, coroutineContext, locationLogger)
    }
}
