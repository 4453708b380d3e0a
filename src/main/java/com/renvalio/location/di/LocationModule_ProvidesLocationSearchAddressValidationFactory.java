/*
 * Creates a LocationSearchAddressValidator from a RecentSearchManager by calling
 * LocationModule.provideLocationSearchAddressValidator. The factory holds only the manager's
 * provider. Each get pulls a manager from it and builds a new validator, with nothing cached.
 */
package com.renvalio.location.di;

import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.validation.LocationSearchAddressValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesLocationSearchAddressValidationFactory implements Factory<LocationSearchAddressValidator> {
  /**
   * Read only inside get, never in the constructor, so the manager need not exist when this
   * factory is created.
   */
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public LocationModule_ProvidesLocationSearchAddressValidationFactory(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  public static LocationModule_ProvidesLocationSearchAddressValidationFactory create(
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new LocationModule_ProvidesLocationSearchAddressValidationFactory(recentSearchManagerProvider);
  }

  public static LocationSearchAddressValidator providesLocationSearchAddressValidation(
      RecentSearchManager recentSearchManager) {
    // Throws a NullPointerException if the module returns null, so an injected validator is never
    // null.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideLocationSearchAddressValidator(recentSearchManager));
  }

  @Override
  public LocationSearchAddressValidator get() {
    return providesLocationSearchAddressValidation(recentSearchManagerProvider.get());
  }
}
