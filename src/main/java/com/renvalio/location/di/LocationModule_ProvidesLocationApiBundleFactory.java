/*
 * Supplies a GoogleApiBundle from LocationModule.createLocationServicesApiBundle, which takes no
 * inputs, so this factory holds no providers and one shared instance serves all callers.
 */
package com.renvalio.location.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationModule_ProvidesLocationApiBundleFactory implements Factory<GoogleApiBundle> {
  @Override
  public GoogleApiBundle get() {
    return providesLocationApiBundle();
  }

  public static LocationModule_ProvidesLocationApiBundleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiBundle providesLocationApiBundle() {
    return Preconditions.checkNotNullFromProvides(LocationModule.createLocationServicesApiBundle());
  }

  /**
   * Creates the shared factory the first time create touches this class; class initialization runs
   * once, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final LocationModule_ProvidesLocationApiBundleFactory INSTANCE = new LocationModule_ProvidesLocationApiBundleFactory();
  }
}
