/*
 * Supplies GooglePlayServicesExtension by passing the SafeGoogleApiClient from its provider to the
 * constructor. Each get call reads the provider and builds a new extension. newInstance allows the
 * same construction with a client already in hand.
 */
package com.renvalio.app.extensions;

import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GooglePlayServicesExtension_Factory implements Factory<GooglePlayServicesExtension> {
  private final Provider<SafeGoogleApiClient> safeGoogleApiClientProvider;

  public GooglePlayServicesExtension_Factory(
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider) {
    this.safeGoogleApiClientProvider = safeGoogleApiClientProvider;
  }

  @Override
  public GooglePlayServicesExtension get() {
    // Nothing is cached, so two get calls give two distinct extension objects.
    return newInstance(safeGoogleApiClientProvider.get());
  }

  public static GooglePlayServicesExtension_Factory create(
      Provider<SafeGoogleApiClient> safeGoogleApiClientProvider) {
    return new GooglePlayServicesExtension_Factory(safeGoogleApiClientProvider);
  }

  public static GooglePlayServicesExtension newInstance(
      SafeGoogleApiClient safeGoogleApiClient) {
    return new GooglePlayServicesExtension(safeGoogleApiClient);
  }
}
