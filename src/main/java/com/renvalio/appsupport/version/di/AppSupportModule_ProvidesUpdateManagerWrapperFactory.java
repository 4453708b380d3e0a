/*
 * Provides an InAppUpdater by passing the Application, a CrashLogger, a boolean flag and a
 * NoOpInAppUpdater to AppSupportModule.INSTANCE.providesUpdateManagerWrapper, which decides what
 * to return. All four are resolved on every get() before the module is called, so a
 * NoOpInAppUpdater is obtained whatever the flag's value.
 */
package com.renvalio.appsupport.version.di;

import android.app.Application;

import com.renvalio.appsupport.version.update.InAppUpdater;
import com.renvalio.appsupport.version.update.NoOpInAppUpdater;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesUpdateManagerWrapperFactory implements Factory<InAppUpdater> {
  private final Provider<Application> applicationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Supplies the value that the module method receives as canUpdate.
   */
  private final Provider<Boolean> booleanProvider;

  private final Provider<NoOpInAppUpdater> noOpInAppUpdaterProvider;

  public AppSupportModule_ProvidesUpdateManagerWrapperFactory(
      Provider<Application> applicationProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Boolean> booleanProvider,
      Provider<NoOpInAppUpdater> noOpInAppUpdaterProvider) {
    this.applicationProvider = applicationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.booleanProvider = booleanProvider;
    this.noOpInAppUpdaterProvider = noOpInAppUpdaterProvider;
  }

  @Override
  public InAppUpdater get() {
    // booleanValue() unboxes the provided Boolean, so a null from that provider throws
    // NullPointerException before the module is reached. Example: a provider returning
    // Boolean.FALSE passes false as canUpdate.
    return providesUpdateManagerWrapper(applicationProvider.get(), crashLoggerProvider.get(), booleanProvider.get().booleanValue(), noOpInAppUpdaterProvider.get());
  }

  public static AppSupportModule_ProvidesUpdateManagerWrapperFactory create(
      Provider<Application> applicationProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Boolean> booleanProvider,
      Provider<NoOpInAppUpdater> noOpInAppUpdaterProvider) {
    return new AppSupportModule_ProvidesUpdateManagerWrapperFactory(applicationProvider, crashLoggerProvider, booleanProvider, noOpInAppUpdaterProvider);
  }

  public static InAppUpdater providesUpdateManagerWrapper(Application application,
      CrashLogger crashLogger, boolean canUpdate, NoOpInAppUpdater noOpUpdateManager) {
    // A null InAppUpdater from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesUpdateManagerWrapper(application, crashLogger, canUpdate, noOpUpdateManager));
  }
}
