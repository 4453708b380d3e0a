/*
 * Hands LoggingModule's CrashlyticsSdk to Dagger, reading the preferences dependency at the moment
 * get() is called. The static helper lets a caller that already has the preferences reach the
 * module method directly, with the same null check.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.logging.crashlyticssdk.CrashlyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CrashlyticsSdk from RenvaLioPreferences by calling the module on every get(). This class
 * keeps no instance of its own.
 */
@DaggerGenerated
public final class LoggingModule_ProvidesCrashlyticsSdkFactory
    implements Factory<CrashlyticsSdk> {
  private final LoggingModule module;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public LoggingModule_ProvidesCrashlyticsSdkFactory(
      LoggingModule module, Provider<RenvaLioPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CrashlyticsSdk get() {
    // The preferences provider is queried before the module runs, so any failure there surfaces
    // before a CrashlyticsSdk is built.
    return providesCrashlyticsSdk(module, preferencesProvider.get());
  }

  public static LoggingModule_ProvidesCrashlyticsSdkFactory create(
      LoggingModule module, Provider<RenvaLioPreferences> preferencesProvider) {
    return new LoggingModule_ProvidesCrashlyticsSdkFactory(module, preferencesProvider);
  }

  /** Proxies {@link LoggingModule#providesCrashlyticsSdk(RenvaLioPreferences)}. */
  public static CrashlyticsSdk providesCrashlyticsSdk(
      LoggingModule instance, RenvaLioPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashlyticsSdk(preferences));
  }
}
