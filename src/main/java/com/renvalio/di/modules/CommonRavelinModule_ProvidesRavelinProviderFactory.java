/*
 * Supplies RavelinIdProvider objects by giving CommonRavelinModule's INSTANCE the Android
 * Application, a performance logger, a feature flag manager, a crash logger and
 * RenvaLioPreferences. The providers are captured at construction. get() resolves all five on
 * every call and hands them to the static providesRavelinProvider, which performs the module call
 * and the null check.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommonRavelinModule_ProvidesRavelinProviderFactory implements Factory<RavelinIdProvider> {
  /**
   * The Application comes through a Provider like the other inputs, so it is read only when get()
   * runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public CommonRavelinModule_ProvidesRavelinProviderFactory(
      Provider<Application> applicationProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CrashLogger> loggerProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RavelinIdProvider get() {
    // Values are obtained left to right, application first and preferences last. If one provider
    // throws, the later ones are not called and no RavelinIdProvider is made.
    return providesRavelinProvider(applicationProvider.get(), performanceLoggerProvider.get(), featureFlagManagerProvider.get(), loggerProvider.get(), preferencesProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static CommonRavelinModule_ProvidesRavelinProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CrashLogger> loggerProvider, Provider<RenvaLioPreferences> preferencesProvider) {
    return new CommonRavelinModule_ProvidesRavelinProviderFactory(applicationProvider, performanceLoggerProvider, featureFlagManagerProvider, loggerProvider, preferencesProvider);
  }

  public static RavelinIdProvider providesRavelinProvider(Application application,
      PerformanceLogger performanceLogger, FeatureFlagManager featureFlagManager,
      CrashLogger logger, RenvaLioPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonRavelinModule.INSTANCE.providesRavelinProvider(application, performanceLogger, featureFlagManager, logger, preferences));
  }
}
