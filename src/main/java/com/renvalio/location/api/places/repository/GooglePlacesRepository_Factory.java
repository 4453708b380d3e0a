/*
 * Supplies GooglePlacesRepository instances to a Dagger graph by holding providers for the
 * coroutine contexts, the places service client and the logger. get() resolves each provider at
 * call time and passes the three values to newInstance, so every call builds a new repository.
 * create() and newInstance() let callers build the factory or the repository directly.
 */
package com.renvalio.location.api.places.repository;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.logger.LocationLogger;
import com.renvalio.location.api.places.client.GooglePlacesServiceClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlacesRepository_Factory implements Factory<GooglePlacesRepository> {
  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<GooglePlacesServiceClient> clientProvider;

  private final Provider<LocationLogger> loggerProvider;

  public GooglePlacesRepository_Factory(Provider<CoroutineContexts> contextsProvider,
      Provider<GooglePlacesServiceClient> clientProvider, Provider<LocationLogger> loggerProvider) {
    this.contextsProvider = contextsProvider;
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    // Providers are read in constructor order (contexts, client, logger) each time get() runs, so
    // nothing is cached by this factory.
    return newInstance(contextsProvider.get(), clientProvider.get(), loggerProvider.get());
  }

  public static GooglePlacesRepository_Factory create(
      Provider<CoroutineContexts> contextsProvider,
      Provider<GooglePlacesServiceClient> clientProvider, Provider<LocationLogger> loggerProvider) {
    return new GooglePlacesRepository_Factory(contextsProvider, clientProvider, loggerProvider);
  }

  public static GooglePlacesRepository newInstance(CoroutineContexts contexts,
      GooglePlacesServiceClient client, LocationLogger logger) {
    return new GooglePlacesRepository(contexts, client, logger);
  }
}
