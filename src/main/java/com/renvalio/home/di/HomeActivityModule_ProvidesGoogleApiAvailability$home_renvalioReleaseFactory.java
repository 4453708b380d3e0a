/*
 * Supplies GoogleApiAvailability from HomeActivityModule with no dependencies, so every create()
 * call returns a single stateless factory instance held in InstanceHolder.
 */
package com.renvalio.home.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HomeActivityModule_ProvidesGoogleApiAvailability$home_renvalioReleaseFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    // Each get() calls the module again. Whether the same object comes back each time is up to the
    // module.
    return providesGoogleApiAvailability$home_renvalioRelease();
  }

  public static HomeActivityModule_ProvidesGoogleApiAvailability$home_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability$home_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesGoogleApiAvailability$home_renvalioRelease());
  }

  /**
   * The nested holder is loaded only on the first create(), which gives lazy, one-time
   * construction of the factory.
   */
  private static final class InstanceHolder {
    private static final HomeActivityModule_ProvidesGoogleApiAvailability$home_renvalioReleaseFactory INSTANCE = new HomeActivityModule_ProvidesGoogleApiAvailability$home_renvalioReleaseFactory();
  }
}
