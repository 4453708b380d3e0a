/*
 * Supplies a Geolocator by asking its provider for a GeolocationRepository and handing it to
 * LocationModule.provideGeolocator. The static create method and the constructor only store the
 * provider. No repository is fetched until get runs, and each get repeats the whole chain because
 * nothing is cached.
 */
package com.renvalio.location.di;

import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.network.api.Geolocator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesGeolocatorFactory implements Factory<Geolocator> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public LocationModule_ProvidesGeolocatorFactory(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
  }

  public static LocationModule_ProvidesGeolocatorFactory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider) {
    return new LocationModule_ProvidesGeolocatorFactory(geolocationRepositoryProvider);
  }

  public static Geolocator providesGeolocator(GeolocationRepository geolocationRepository) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null Geolocator.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideGeolocator(geolocationRepository));
  }

  @Override
  public Geolocator get() {
    return providesGeolocator(geolocationRepositoryProvider.get());
  }
}
