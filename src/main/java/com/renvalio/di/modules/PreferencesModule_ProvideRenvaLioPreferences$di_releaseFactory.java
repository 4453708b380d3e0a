/*
 * Builds RenvaLioPreferences from the Application through
 * PreferencesModule.provideRenvaLioPreferences$di_release. get resolves the Application Provider
 * and passes the result, with the module, to the static helper, where a null return from the
 * module becomes a NullPointerException.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RenvaLioPreferences built from the Application. Each get() calls the module again, so
 * one shared instance depends on scoping outside this class.
 */
@DaggerGenerated
public final class PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory implements Factory<RenvaLioPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RenvaLioPreferences get() {
    // The Application is fetched on each get and never stored in a field, so the factory keeps
    // only the Provider.
    return provideRenvaLioPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory(module, applicationProvider);
  }

  /**
   * Usable with an Application already in hand, without building the factory.
   */
  public static RenvaLioPreferences provideRenvaLioPreferences$di_release(PreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenvaLioPreferences$di_release(application));
  }
}
