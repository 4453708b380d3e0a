/*
 * Provides a BuildDateVersionCheckDelegate by resolving a BuildDateVersionChecker and a
 * KirkLogger, then calling AppSupportModule.INSTANCE.providesBuildVersionCheckDelegate with them.
 * The checker arrives through a Provider, so resolving a delegate also triggers whatever building
 * that checker requires. For example, a checker from
 * AppSupportModule_ProvidesBuildDateVersionCheckerFactory brings its feature and preferences
 * lookups with it.
 */
package com.renvalio.appsupport.version.di;

import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportModule_ProvidesBuildVersionCheckDelegateFactory implements Factory<BuildDateVersionCheckDelegate> {
  private final Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider;

  private final Provider<KirkLogger> kirkLoggerProvider;

  public AppSupportModule_ProvidesBuildVersionCheckDelegateFactory(
      Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    this.buildDateVersionCheckerProvider = buildDateVersionCheckerProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
  }

  @Override
  public BuildDateVersionCheckDelegate get() {
    return providesBuildVersionCheckDelegate(buildDateVersionCheckerProvider.get(), kirkLoggerProvider.get());
  }

  public static AppSupportModule_ProvidesBuildVersionCheckDelegateFactory create(
      Provider<BuildDateVersionChecker> buildDateVersionCheckerProvider,
      Provider<KirkLogger> kirkLoggerProvider) {
    return new AppSupportModule_ProvidesBuildVersionCheckDelegateFactory(buildDateVersionCheckerProvider, kirkLoggerProvider);
  }

  public static BuildDateVersionCheckDelegate providesBuildVersionCheckDelegate(
      BuildDateVersionChecker buildDateVersionChecker, KirkLogger kirkLogger) {
    // A null result from the module method is turned into a NullPointerException before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(AppSupportModule.INSTANCE.providesBuildVersionCheckDelegate(buildDateVersionChecker, kirkLogger));
  }
}
