/*
 * Injects a PackageReplacedReceiver: first its inherited crash logger field, then its own
 * experiment manager, OkHttp cache and crash logger fields. The receiver is passed where a
 * JEBroadcastReceiver is expected, so it must be assignable to that type. Each injectMembers call
 * pulls one value from each of the four providers.
 */
package com.renvalio.app;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.logging.CrashLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
public final class PackageReplacedReceiver_MembersInjector implements MembersInjector<PackageReplacedReceiver> {
  /**
   * Feeds the crash logger field declared on the parent receiver type.
   */
  private final Provider<CrashLogger> superCrashLoggerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<Cache> okHttpCacheProvider;

  /**
   * Feeds this class's own crashLogger field, which is separate from the inherited mCrashLogger.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  public PackageReplacedReceiver_MembersInjector(
      Provider<CrashLogger> superCrashLoggerProvider,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Cache> okHttpCacheProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.superCrashLoggerProvider = superCrashLoggerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.okHttpCacheProvider = okHttpCacheProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<PackageReplacedReceiver> create(
      Provider<CrashLogger> superCrashLoggerProvider,
      Provider<ExperimentManager> experimentManagerProvider, Provider<Cache> okHttpCacheProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new PackageReplacedReceiver_MembersInjector(superCrashLoggerProvider, experimentManagerProvider, okHttpCacheProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(PackageReplacedReceiver instance) {
    // The parent's field is set first through the parent injector's static method; the two
    // CrashLogger providers may return the same object or different ones.
    JEBroadcastReceiver_MembersInjector.injectMCrashLogger(instance, superCrashLoggerProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectOkHttpCache(instance, okHttpCacheProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.app.PackageReplacedReceiver.experimentManager")
  public static void injectExperimentManager(PackageReplacedReceiver instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  @InjectedFieldSignature("com.renvalio.app.PackageReplacedReceiver.okHttpCache")
  public static void injectOkHttpCache(PackageReplacedReceiver instance, Cache okHttpCache) {
    instance.okHttpCache = okHttpCache;
  }

  @InjectedFieldSignature("com.renvalio.app.PackageReplacedReceiver.crashLogger")
  public static void injectCrashLogger(PackageReplacedReceiver instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
