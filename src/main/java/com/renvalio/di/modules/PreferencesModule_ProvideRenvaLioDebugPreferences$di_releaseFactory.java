/*
 * Returns the DebugPreferences made by
 * PreferencesModule.provideRenvaLioDebugPreferences$di_release. It needs no other dependency, so
 * get only passes the stored module to the static helper, which calls the module method and throws
 * NullPointerException if that returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory implements Factory<DebugPreferences> {
  private final PreferencesModule module;

  /**
   * A null module is not checked here; it fails only when get calls through it.
   */
  public PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public DebugPreferences get() {
    return provideRenvaLioDebugPreferences$di_release(module);
  }

  public static PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory create(
      PreferencesModule module) {
    return new PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory(module);
  }

  public static DebugPreferences provideRenvaLioDebugPreferences$di_release(
      PreferencesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRenvaLioDebugPreferences$di_release());
  }
}
