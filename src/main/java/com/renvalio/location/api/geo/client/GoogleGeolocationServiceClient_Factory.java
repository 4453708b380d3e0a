/*
 * Assembles GoogleGeolocationServiceClient for Dagger from three providers: the geolocation
 * service, the app configuration and a GoogleApiDomainMapper. The constructor only stores the
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * forwards them to newInstance in service, configuration, mapper order. create builds the factory
 * from the same three providers, and newInstance allows direct construction from resolved values.
 */
package com.renvalio.location.api.geo.client;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.location.api.geo.service.GoogleGeolocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleGeolocationServiceClient_Factory implements Factory<GoogleGeolocationServiceClient> {
  private final Provider<GoogleGeolocationService> serviceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<GoogleApiDomainMapper> mapperProvider;

  public GoogleGeolocationServiceClient_Factory(
      Provider<GoogleGeolocationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<GoogleApiDomainMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GoogleGeolocationServiceClient get() {
    // The mapper comes from its own provider. Whether this client shares a mapper with other
    // objects therefore depends on how that provider is bound, not on this factory.
    return newInstance(serviceProvider.get(), configurationProvider.get(), mapperProvider.get());
  }

  public static GoogleGeolocationServiceClient_Factory create(
      Provider<GoogleGeolocationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<GoogleApiDomainMapper> mapperProvider) {
    return new GoogleGeolocationServiceClient_Factory(serviceProvider, configurationProvider, mapperProvider);
  }

  public static GoogleGeolocationServiceClient newInstance(GoogleGeolocationService service,
      AppConfiguration configuration, GoogleApiDomainMapper mapper) {
    return new GoogleGeolocationServiceClient(service, configuration, mapper);
  }
}
