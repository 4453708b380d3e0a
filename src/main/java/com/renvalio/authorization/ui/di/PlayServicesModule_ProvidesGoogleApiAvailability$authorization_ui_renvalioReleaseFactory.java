/*
 * Supplies GoogleApiAvailability from PlayServicesModule without any inputs. The stateless factory
 * is shared through create(), while each get() still makes a fresh module call.
 */
package com.renvalio.authorization.ui.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return providesGoogleApiAvailability$authorization_ui_renvalioRelease();
  }

  public static PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory create(
      ) {
    // Returns the single shared factory, because nothing differs between uses.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability$authorization_ui_renvalioRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesGoogleApiAvailability$authorization_ui_renvalioRelease());
  }

  /**
   * Initialised by the JVM on first use of create(), which gives lazy, once-only construction
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory INSTANCE = new PlayServicesModule_ProvidesGoogleApiAvailability$authorization_ui_renvalioReleaseFactory();
  }
}
