/*
 * Supplies GoogleApiAvailability from PlayServicesModule.INSTANCE and rejects a null result
 * through checkNotNullFromProvides. With no inputs, the factory holds no state, and a single
 * shared instance serves every caller.
 */
package com.renvalio.navigation.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayServicesModule_ProvidesGoogleApiAvailability$navigation_ui_renvalioReleaseFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    // Each get() still calls the module anew; only the factory, not its result, is shared.
    return providesGoogleApiAvailability$navigation_ui_renvalioRelease();
  }

  public static PlayServicesModule_ProvidesGoogleApiAvailability$navigation_ui_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability$navigation_ui_renvalioRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesGoogleApiAvailability$navigation_ui_renvalioRelease());
  }

  // Holder class: the JVM initializes INSTANCE once, on the first create() call, without explicit
  // locking.
  private static final class InstanceHolder {
    private static final PlayServicesModule_ProvidesGoogleApiAvailability$navigation_ui_renvalioReleaseFactory INSTANCE = new PlayServicesModule_ProvidesGoogleApiAvailability$navigation_ui_renvalioReleaseFactory();
  }
}
