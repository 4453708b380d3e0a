/*
 * Supplies a CredentialsApiWrapper that needs no inputs, via PlayServicesModule. Because the
 * factory has no state, create() hands out one shared instance instead of a new object.
 */
package com.renvalio.authorization.ui.di;

import com.renvalio.smartlock.CredentialsApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory implements Factory<CredentialsApiWrapper> {
  @Override
  public CredentialsApiWrapper get() {
    return providesCredentialsApiWrapper$authorization_ui_renvalioRelease();
  }

  public static PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory create(
      ) {
    // Always the same factory object, since it holds no per-use data.
    return InstanceHolder.INSTANCE;
  }

  public static CredentialsApiWrapper providesCredentialsApiWrapper$authorization_ui_renvalioRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesCredentialsApiWrapper$authorization_ui_renvalioRelease());
  }

  /**
   * The JVM initialises this holder class only on first access, so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory INSTANCE = new PlayServicesModule_ProvidesCredentialsApiWrapper$authorization_ui_renvalioReleaseFactory();
  }
}
