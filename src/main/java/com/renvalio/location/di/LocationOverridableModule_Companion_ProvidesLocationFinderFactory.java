/*
 * Obtains a LocationFinder from the Application through the companion object of
 * LocationOverridableModule. The static companion method does the work, and this factory only
 * wires in the Application provider.
 */
package com.renvalio.location.di;

import android.app.Application;

import com.renvalio.location.LocationFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationOverridableModule_Companion_ProvidesLocationFinderFactory implements Factory<LocationFinder> {
  private final Provider<Application> applicationProvider;

  public LocationOverridableModule_Companion_ProvidesLocationFinderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static LocationOverridableModule_Companion_ProvidesLocationFinderFactory create(
      Provider<Application> applicationProvider) {
    return new LocationOverridableModule_Companion_ProvidesLocationFinderFactory(applicationProvider);
  }

  public static LocationFinder providesLocationFinder(Application application) {
    // The companion method is called on each request, and a null return is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationOverridableModule.Companion.providesLocationFinder(application));
  }

  @Override
  public LocationFinder get() {
    // Fetches the Application from its provider anew on every call.
    return providesLocationFinder(applicationProvider.get());
  }
}
