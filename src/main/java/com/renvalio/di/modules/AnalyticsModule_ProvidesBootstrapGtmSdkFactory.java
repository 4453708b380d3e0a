/*
 * Builds the BootstrapGtmSdk from the combined AnalyticsTools and a CrashLogger via
 * providesBootstrapGtmSdk on the stored AnalyticsModule. AnalyticsTools itself needs all four tool
 * providers. Each get here can therefore build that whole tool chain again unless the bindings are
 * scoped.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.gtm.BootstrapGtmSdk;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesBootstrapGtmSdkFactory implements Factory<BootstrapGtmSdk> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTools> analyticsToolsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AnalyticsModule_ProvidesBootstrapGtmSdkFactory(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.analyticsToolsProvider = analyticsToolsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BootstrapGtmSdk get() {
    // AnalyticsTools is resolved before the CrashLogger, so if building the tools fails, the
    // logger provider is never asked.
    return providesBootstrapGtmSdk(module, analyticsToolsProvider.get(), crashLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesBootstrapGtmSdkFactory create(AnalyticsModule module,
      Provider<AnalyticsTools> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule_ProvidesBootstrapGtmSdkFactory(module, analyticsToolsProvider, crashLoggerProvider);
  }

  public static BootstrapGtmSdk providesBootstrapGtmSdk(AnalyticsModule instance,
      AnalyticsTools analyticsTools, CrashLogger crashLogger) {
    // A null from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBootstrapGtmSdk(analyticsTools, crashLogger));
  }
}
