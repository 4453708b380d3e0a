/*
 * Builds a PlayServicesChecker from a GoogleApiAvailability and a CrashLogger through
 * PlayServicesModule. get() resolves both providers on every call, and the static method rejects a
 * null result. Nothing is cached, so any reuse across calls depends on how the providers passed to
 * create() behave.
 */
package com.renvalio.authorization.ui.di;

import com.google.android.gms.common.GoogleApiAvailability;
import com.renvalio.logging.CrashLogger;
import com.renvalio.smartlock.PlayServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory implements Factory<PlayServicesChecker> {
  /**
   * Both dependencies are held as providers and resolved only inside get().
   */
  private final Provider<GoogleApiAvailability> availability;

  private final Provider<CrashLogger> logger;

  public PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory(
      Provider<GoogleApiAvailability> availability, Provider<CrashLogger> logger) {
    this.availability = availability;
    this.logger = logger;
  }

  @Override
  public PlayServicesChecker get() {
    // Arguments are evaluated left to right, so availability is resolved before the logger.
    return providesPlayServicesChecker$authorization_ui_renvalioRelease(availability.get(), logger.get());
  }

  public static PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory create(
      Provider<GoogleApiAvailability> availability, Provider<CrashLogger> logger) {
    return new PlayServicesModule_ProvidesPlayServicesChecker$authorization_ui_renvalioReleaseFactory(availability, logger);
  }

  public static PlayServicesChecker providesPlayServicesChecker$authorization_ui_renvalioRelease(
      GoogleApiAvailability availability, CrashLogger logger) {
    // A null from the module throws here, not later when a dependent uses the checker.
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesPlayServicesChecker$authorization_ui_renvalioRelease(availability, logger));
  }
}
