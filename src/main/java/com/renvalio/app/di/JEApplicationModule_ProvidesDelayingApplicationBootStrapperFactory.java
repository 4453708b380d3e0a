/*
 * Builds a DelayingApplicationBootStrapper by resolving five dependencies (the Application,
 * BootstrapPreferences, Kirk, ExperimentApiManager and CrashLogger) and handing them to
 * JEApplicationModule.providesDelayingApplicationBootStrapper. The constructor or create stores
 * the module and the five Providers. Then get resolves them in that order and delegates to the
 * static helper, which fails on a null result.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.app.BootstrapPreferences;
import com.renvalio.app.DelayingApplicationBootStrapper;
import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesDelayingApplicationBootStrapperFactory implements Factory<DelayingApplicationBootStrapper> {
  // The same module reference serves every get call; this class builds nothing itself.
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<ExperimentApiManager> experimentApiManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  // Assigns the arguments without validation; a null Provider is only detected when get calls it.
  public JEApplicationModule_ProvidesDelayingApplicationBootStrapperFactory(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider, Provider<Kirk> kirkProvider,
      Provider<ExperimentApiManager> experimentApiManagerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.kirkProvider = kirkProvider;
    this.experimentApiManagerProvider = experimentApiManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public DelayingApplicationBootStrapper get() {
    // Providers are resolved left to right, so a failure in kirkProvider, for example, stops
    // before experimentApiManagerProvider and crashLoggerProvider are asked and leaves no
    // bootstrapper built.
    return providesDelayingApplicationBootStrapper(module, applicationProvider.get(), bootstrapPreferencesProvider.get(), kirkProvider.get(), experimentApiManagerProvider.get(), crashLoggerProvider.get());
  }

  public static JEApplicationModule_ProvidesDelayingApplicationBootStrapperFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider, Provider<Kirk> kirkProvider,
      Provider<ExperimentApiManager> experimentApiManagerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // Each create call returns a new factory holding the same Provider references it was given.
    return new JEApplicationModule_ProvidesDelayingApplicationBootStrapperFactory(module, applicationProvider, bootstrapPreferencesProvider, kirkProvider, experimentApiManagerProvider, crashLoggerProvider);
  }

  public static DelayingApplicationBootStrapper providesDelayingApplicationBootStrapper(
      JEApplicationModule module, Application application,
      BootstrapPreferences bootstrapPreferences, Kirk kirk, ExperimentApiManager experimentApiManager,
      CrashLogger crashLogger) {
    // Throws NullPointerException if the module returns null; otherwise it returns the module's
    // object as is.
    return Preconditions.checkNotNullFromProvides(module.providesDelayingApplicationBootStrapper(application, bootstrapPreferences, kirk, experimentApiManager, crashLogger));
  }
}
