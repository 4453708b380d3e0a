package com.renvalio.location.di;

import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency-free Dagger factory for the AppIndex bundle, shared as a single factory instance.
 */
@DaggerGenerated
public final class LocationModule_ProvidesAppIndexApiBundleFactory implements Factory<GoogleApiBundle> {
  @Override
  public GoogleApiBundle get() {
    return providesAppIndexApiBundle();
  }

  public static LocationModule_ProvidesAppIndexApiBundleFactory create() {
    // The factory has no fields, so every caller gets the same instance from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiBundle providesAppIndexApiBundle() {
    // Each call builds a fresh bundle; only the factory is shared.
    return Preconditions.checkNotNullFromProvides(LocationModule.createAppIndexApiBundle());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the factory is created once,
   * when create() is first called, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocationModule_ProvidesAppIndexApiBundleFactory INSTANCE = new LocationModule_ProvidesAppIndexApiBundleFactory();
  }
}
