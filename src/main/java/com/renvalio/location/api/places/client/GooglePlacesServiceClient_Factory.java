/*
 * Supplies GooglePlacesServiceClient to Dagger from a places service, the app configuration and a
 * GooglePlacesSession. The three providers are stored unchanged. Each get() call resolves them in
 * that order before newInstance passes them to the client constructor. create builds the factory
 * from providers, and newInstance builds a client from already-resolved values.
 */
package com.renvalio.location.api.places.client;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.location.api.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.api.places.service.GooglePlacesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlacesServiceClient_Factory implements Factory<GooglePlacesServiceClient> {
  private final Provider<GooglePlacesService> serviceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<GooglePlacesSession> sessionProvider;

  public GooglePlacesServiceClient_Factory(Provider<GooglePlacesService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<GooglePlacesSession> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GooglePlacesServiceClient get() {
    // The session is taken from its provider on every call. Whether separate clients share one
    // GooglePlacesSession is therefore decided by that provider's binding, not by this factory.
    return newInstance(serviceProvider.get(), configurationProvider.get(), sessionProvider.get());
  }

  public static GooglePlacesServiceClient_Factory create(
      Provider<GooglePlacesService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<GooglePlacesSession> sessionProvider) {
    return new GooglePlacesServiceClient_Factory(serviceProvider, configurationProvider, sessionProvider);
  }

  public static GooglePlacesServiceClient newInstance(GooglePlacesService service,
      AppConfiguration configuration, GooglePlacesSession session) {
    return new GooglePlacesServiceClient(service, configuration, session);
  }
}
