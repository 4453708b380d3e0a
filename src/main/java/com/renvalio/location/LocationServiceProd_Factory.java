/*
 * Dagger factory for the production location service, built from the location wrapper and the app
 * preferences. get() resolves both providers per call and hands them to newInstance(). create()
 * just stores the providers, so nothing is built until get() runs.
 */
package com.renvalio.location;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceProd_Factory implements Factory<LocationServiceProd> {
  private final Provider<AndroidLocationWrapper> locationWrapperProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public LocationServiceProd_Factory(Provider<AndroidLocationWrapper> locationWrapperProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.locationWrapperProvider = locationWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationServiceProd get() {
    // Each call returns a new service that shares only what the providers themselves share.
    return newInstance(locationWrapperProvider.get(), preferencesProvider.get());
  }

  public static LocationServiceProd_Factory create(
      Provider<AndroidLocationWrapper> locationWrapperProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new LocationServiceProd_Factory(locationWrapperProvider, preferencesProvider);
  }

  public static LocationServiceProd newInstance(AndroidLocationWrapper locationWrapper,
      RenvaLioPreferences preferences) {
    // This static entry point builds the service directly from objects the caller already has,
    // without going through providers.
    return new LocationServiceProd(locationWrapper, preferences);
  }
}
