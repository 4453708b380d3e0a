/*
 * Produces JetGeolocationServiceClient objects for Dagger by pairing a JetGeolocationService with
 * a JetGeolocationMapper. Both providers are kept as fields and are queried only when get() runs.
 * newInstance then calls the client constructor with the service first and the mapper second.
 * create is the static route for building the factory, and newInstance is the route for building a
 * client.
 */
package com.renvalio.location.api.geo.client;

import com.renvalio.location.api.geo.service.JetGeolocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JetGeolocationServiceClient_Factory implements Factory<JetGeolocationServiceClient> {
  private final Provider<JetGeolocationService> serviceProvider;

  private final Provider<JetGeolocationMapper> mapperProvider;

  public JetGeolocationServiceClient_Factory(Provider<JetGeolocationService> serviceProvider,
      Provider<JetGeolocationMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public JetGeolocationServiceClient get() {
    // Both providers are resolved afresh and newInstance uses new, so every call yields a distinct
    // client object.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static JetGeolocationServiceClient_Factory create(
      Provider<JetGeolocationService> serviceProvider,
      Provider<JetGeolocationMapper> mapperProvider) {
    return new JetGeolocationServiceClient_Factory(serviceProvider, mapperProvider);
  }

  public static JetGeolocationServiceClient newInstance(JetGeolocationService service,
      JetGeolocationMapper mapper) {
    return new JetGeolocationServiceClient(service, mapper);
  }
}
