/*
 * Supplies VerifiedAddressApi to Dagger by passing three inputs to
 * LocationApiOverridableModule.INSTANCE: a LoqateAddressApiClient, a CoroutineContexts and a
 * LocationLogger, each from its own provider. The constructor and create() only store the
 * providers, so nothing is resolved until get(). A null VerifiedAddressApi from the module is
 * rejected with a NullPointerException by checkNotNullFromProvides.
 */
package com.renvalio.location.api.di;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.address.client.LoqateAddressApiClient;
import com.renvalio.location.api.address.repository.VerifiedAddressApi;
import com.renvalio.location.api.logger.LocationLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory implements Factory<VerifiedAddressApi> {
  private final Provider<LoqateAddressApiClient> loqateAddressApiClientProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<LocationLogger> locationLoggerProvider;

  public LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory(
      Provider<LoqateAddressApiClient> loqateAddressApiClientProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    this.loqateAddressApiClientProvider = loqateAddressApiClientProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.locationLoggerProvider = locationLoggerProvider;
  }

  @Override
  public VerifiedAddressApi get() {
    // Providers are evaluated left to right, so the Loqate client is resolved before the coroutine
    // contexts and the logger. An exception from any of them aborts the call before the module
    // method runs.
    return providesVerifiedAddressApi(loqateAddressApiClientProvider.get(), coroutineContextsProvider.get(), locationLoggerProvider.get());
  }

  public static LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory create(
      Provider<LoqateAddressApiClient> loqateAddressApiClientProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationLogger> locationLoggerProvider) {
    return new LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory(loqateAddressApiClientProvider, coroutineContextsProvider, locationLoggerProvider);
  }

  /**
   * Can be called with ready objects to build the API outside Dagger, with the same null check as
   * get().
   */
  public static VerifiedAddressApi providesVerifiedAddressApi(
      LoqateAddressApiClient loqateAddressApiClient, CoroutineContexts coroutineContexts,
      LocationLogger locationLogger) {
    return Preconditions.checkNotNullFromProvides(LocationApiOverridableModule.INSTANCE.providesVerifiedAddressApi(loqateAddressApiClient, coroutineContexts, locationLogger));
  }
}
