/*
 * Supplies the SharedPreferences returned by JEApplicationModule.providesDefaultSharedPreferences
 * for the resolved Application, checking that the module did not return null.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final JEApplicationModule module;

  private final Provider<Application> applicationProvider;

  public JEApplicationModule_ProvidesDefaultSharedPreferencesFactory(JEApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolves the Application first, then calls the module; each get repeats both steps, since no
    // SharedPreferences instance is stored here.
    return providesDefaultSharedPreferences(module, applicationProvider.get());
  }

  public static JEApplicationModule_ProvidesDefaultSharedPreferencesFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider) {
    return new JEApplicationModule_ProvidesDefaultSharedPreferencesFactory(module, applicationProvider);
  }

  // Lets code that already has the Application build the value directly, skipping the Provider; it
  // throws NullPointerException when the module returns null.
  public static SharedPreferences providesDefaultSharedPreferences(JEApplicationModule module,
      Application application) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultSharedPreferences(application));
  }
}
