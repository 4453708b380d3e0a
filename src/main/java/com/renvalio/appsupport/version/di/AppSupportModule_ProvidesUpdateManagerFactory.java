/*
 * Provides an UpdateManager that AppSupportModule assembles from an InAppUpdater, an
 * UpgradeActionNavigator and a CrashLogger. Each get() resolves the three in that order before the
 * module call. The InAppUpdater, which AppSupportModule_ProvidesUpdateManagerWrapperFactory is
 * typed to supply, is therefore built before the navigator and logger are fetched.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.appsupport.version.ui.UpgradeActionNavigator;
import com.renvalio.appsupport.version.update.InAppUpdater;
import com.renvalio.appsupport.version.update.UpdateManager;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesUpdateManagerFactory implements Factory<UpdateManager> {
  /**
   * Typed as the InAppUpdater interface rather than a concrete class, so any implementation bound
   * to that type is accepted.
   */
  private final Provider<InAppUpdater> inAppUpdaterProvider;

  private final Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AppSupportModule_ProvidesUpdateManagerFactory(Provider<InAppUpdater> inAppUpdaterProvider,
      Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.inAppUpdaterProvider = inAppUpdaterProvider;
    this.upgradeActionNavigatorProvider = upgradeActionNavigatorProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public UpdateManager get() {
    return providesUpdateManager(inAppUpdaterProvider.get(), upgradeActionNavigatorProvider.get(), crashLoggerProvider.get());
  }

  public static AppSupportModule_ProvidesUpdateManagerFactory create(
      Provider<InAppUpdater> inAppUpdaterProvider,
      Provider<UpgradeActionNavigator> upgradeActionNavigatorProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AppSupportModule_ProvidesUpdateManagerFactory(inAppUpdaterProvider, upgradeActionNavigatorProvider, crashLoggerProvider);
  }

  public static UpdateManager providesUpdateManager(InAppUpdater inAppUpdater,
      UpgradeActionNavigator upgradeActionNavigator, CrashLogger crashLogger) {
    // A null UpdateManager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesUpdateManager(inAppUpdater, upgradeActionNavigator, crashLogger));
  }
}
