/*
 * Supplies a CrashLogger to Dagger by asking LoggingModule to build one from a Kirk and a
 * CrashlyticsSdk. get() pulls each dependency from its provider and hands both to the static
 * providesCrashLogger, which callers already holding the two objects can invoke directly.
 */
package com.renvalio.di.modules;

import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.crashlyticssdk.CrashlyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoggingModule_ProvidesCrashLoggerFactory implements Factory<CrashLogger> {
  private final LoggingModule module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashlyticsSdk> crashlyticsSdkProvider;

  public LoggingModule_ProvidesCrashLoggerFactory(
      LoggingModule module,
      Provider<Kirk> kirkProvider,
      Provider<CrashlyticsSdk> crashlyticsSdkProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.crashlyticsSdkProvider = crashlyticsSdkProvider;
  }

  @Override
  public CrashLogger get() {
    // Arguments are evaluated left to right, so Kirk is resolved before CrashlyticsSdk; nothing is
    // cached here, so every call asks the module again.
    return providesCrashLogger(module, kirkProvider.get(), crashlyticsSdkProvider.get());
  }

  public static LoggingModule_ProvidesCrashLoggerFactory create(
      LoggingModule module,
      Provider<Kirk> kirkProvider,
      Provider<CrashlyticsSdk> crashlyticsSdkProvider) {
    return new LoggingModule_ProvidesCrashLoggerFactory(
        module, kirkProvider, crashlyticsSdkProvider);
  }

  /** Proxies {@link LoggingModule#providesCrashLogger(Kirk, CrashlyticsSdk)}. */
  public static CrashLogger providesCrashLogger(
      LoggingModule instance, Kirk kirk, CrashlyticsSdk crashlyticsSdk) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesCrashLogger(kirk, crashlyticsSdk));
  }
}
