/*
 * Builds GeolocationRepository for Dagger from five providers: coroutine contexts, a Google
 * geolocation client, a Jet geolocation client, a LocationLogger and the
 * LocationJetGeocodingApiFeature. The repository receives both geolocation clients together with
 * the feature object. The constructor stores the providers unchanged. get() resolves each one in
 * the same order as the repository constructor's parameters and passes the results through
 * newInstance. create builds the factory from providers, and newInstance builds a repository from
 * values already in hand.
 */
package com.renvalio.location.api.geo.repository;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.features.LocationJetGeocodingApiFeature;
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient;
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient;
import com.renvalio.location.api.logger.LocationLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeolocationRepository_Factory implements Factory<GeolocationRepository> {
  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<GoogleGeolocationServiceClient> googleClientProvider;

  private final Provider<JetGeolocationServiceClient> jetClientProvider;

  private final Provider<LocationLogger> loggerProvider;

  private final Provider<LocationJetGeocodingApiFeature> featureProvider;

  public GeolocationRepository_Factory(Provider<CoroutineContexts> contextsProvider,
      Provider<GoogleGeolocationServiceClient> googleClientProvider,
      Provider<JetGeolocationServiceClient> jetClientProvider,
      Provider<LocationLogger> loggerProvider,
      Provider<LocationJetGeocodingApiFeature> featureProvider) {
    this.contextsProvider = contextsProvider;
    this.googleClientProvider = googleClientProvider;
    this.jetClientProvider = jetClientProvider;
    this.loggerProvider = loggerProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public GeolocationRepository get() {
    // All five providers are asked for a value on every call, including both clients, whatever the
    // feature object contains. If any provider's get() throws, the exception propagates and no
    // repository is built.
    return newInstance(contextsProvider.get(), googleClientProvider.get(), jetClientProvider.get(), loggerProvider.get(), featureProvider.get());
  }

  public static GeolocationRepository_Factory create(
      Provider<CoroutineContexts> contextsProvider,
      Provider<GoogleGeolocationServiceClient> googleClientProvider,
      Provider<JetGeolocationServiceClient> jetClientProvider,
      Provider<LocationLogger> loggerProvider,
      Provider<LocationJetGeocodingApiFeature> featureProvider) {
    return new GeolocationRepository_Factory(contextsProvider, googleClientProvider, jetClientProvider, loggerProvider, featureProvider);
  }

  // Lets callers skip the providers and build a repository directly. Arguments must follow the
  // constructor order: contexts, Google client, Jet client, logger, feature.
  public static GeolocationRepository newInstance(CoroutineContexts contexts,
      GoogleGeolocationServiceClient googleClient, JetGeolocationServiceClient jetClient,
      LocationLogger logger, LocationJetGeocodingApiFeature feature) {
    return new GeolocationRepository(contexts, googleClient, jetClient, logger, feature);
  }
}
