/*
 * Builds a GooglePlaces object from a GooglePlacesRepository by delegating to
 * LocationModule.provideGooglePlaces. Construction only records the repository provider. The
 * repository is requested inside get, and every get call fetches it again and calls the module
 * method anew.
 */
package com.renvalio.location.di;

import com.renvalio.location.api.places.repository.GooglePlacesRepository;
import com.renvalio.location.network.api.GooglePlaces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesGooglePlacesFactory implements Factory<GooglePlaces> {
  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  public LocationModule_ProvidesGooglePlacesFactory(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
  }

  public static LocationModule_ProvidesGooglePlacesFactory create(
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider) {
    return new LocationModule_ProvidesGooglePlacesFactory(googlePlacesRepositoryProvider);
  }

  public static GooglePlaces providesGooglePlaces(GooglePlacesRepository googlePlacesRepository) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than passed on.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideGooglePlaces(googlePlacesRepository));
  }

  @Override
  public GooglePlaces get() {
    return providesGooglePlaces(googlePlacesRepositoryProvider.get());
  }
}
