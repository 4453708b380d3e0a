/*
 * Supplies the Android SharedPreferences that PreferencesModule.providesPreferences$di_release
 * obtains for the Application. The constructor only stores the module and the Application
 * Provider. get resolves the Provider and calls the static helper, which invokes the module and
 * fails with a NullPointerException on a null result.
 */
package com.renvalio.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesModule_ProvidesPreferences$di_releaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_ProvidesPreferences$di_releaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept here and each get calls the module again, so reuse of one
    // SharedPreferences object rests on the module or the binding scope.
    return providesPreferences$di_release(module, applicationProvider.get());
  }

  public static PreferencesModule_ProvidesPreferences$di_releaseFactory create(
      PreferencesModule module, Provider<Application> applicationProvider) {
    return new PreferencesModule_ProvidesPreferences$di_releaseFactory(module, applicationProvider);
  }

  public static SharedPreferences providesPreferences$di_release(PreferencesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences$di_release(application));
  }
}
