/*
 * Supplies an ExperimentManager by pulling seven inputs from injected providers and handing them
 * to ConfigurationModule.experimentManager. The constructor and create only store the module and
 * the providers, and nothing is resolved until get() is called. Each get() resolves every provider
 * afresh, in argument order, and then routes through the static experimentManager method, which
 * rejects a null result. This class caches no instance, so repeated get() calls run the module
 * method again.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.configuration.ApplicationInfo;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.SystemTimeProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ExperimentManagerFactory implements Factory<ExperimentManager> {
  /**
   * The module whose experimentManager method does the actual construction; the factory only
   * forwards to it.
   */
  private final ConfigurationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * get() unboxes this Boolean into the primitive boolean parameter of experimentManager. A
   * provider that yields null therefore makes get() throw NullPointerException before the module
   * is called.
   */
  private final Provider<Boolean> enabledFlagProvider;

  public ConfigurationModule_ExperimentManagerFactory(ConfigurationModule module,
      Provider<Application> applicationProvider, Provider<SystemTimeProvider> systemTimeProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Boolean> enabledFlagProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.systemTimeProvider = systemTimeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.enabledFlagProvider = enabledFlagProvider;
  }

  @Override
  public ExperimentManager get() {
    // Java evaluates these arguments left to right, so the application provider is asked first and
    // enabledFlagProvider last. If any provider throws, the later ones are never called.
    return experimentManager(module, applicationProvider.get(), systemTimeProvider.get(), crashLoggerProvider.get(), performanceLoggerProvider.get(), countryCodeProvider.get(), applicationInfoProvider.get(), enabledFlagProvider.get());
  }

  /**
   * Same as calling the constructor: it stores the providers without resolving any of them.
   */
  public static ConfigurationModule_ExperimentManagerFactory create(ConfigurationModule module,
      Provider<Application> applicationProvider, Provider<SystemTimeProvider> systemTimeProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<ApplicationInfo> applicationInfoProvider, Provider<Boolean> enabledFlagProvider) {
    return new ConfigurationModule_ExperimentManagerFactory(module, applicationProvider, systemTimeProvider, crashLoggerProvider, performanceLoggerProvider, countryCodeProvider, applicationInfoProvider, enabledFlagProvider);
  }

  /**
   * Can be called with already-resolved values. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null, so callers never receive a null
   * ExperimentManager.
   */
  public static ExperimentManager experimentManager(ConfigurationModule instance,
      Application application, SystemTimeProvider systemTimeProvider, CrashLogger crashLogger,
      PerformanceLogger performanceLogger, CountryCode countryCode,
      ApplicationInfo applicationInfo, boolean enabledFlag) {
    return Preconditions.checkNotNullFromProvides(instance.experimentManager(application, systemTimeProvider, crashLogger, performanceLogger, countryCode, applicationInfo, enabledFlag));
  }
}
