/*
 * Supplies a ScreenUtils instance from a UtilitiesModule, even though the provider method is named
 * providesPreferences$di_release; the return type, not the name, decides what this binds. get()
 * defers to the static helper, which null-checks the module's result.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.ui.ScreenUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UtilitiesModule_ProvidesPreferences$di_releaseFactory implements Factory<ScreenUtils> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvidesPreferences$di_releaseFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public ScreenUtils get() {
    return providesPreferences$di_release(module);
  }

  public static UtilitiesModule_ProvidesPreferences$di_releaseFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvidesPreferences$di_releaseFactory(module);
  }

  public static ScreenUtils providesPreferences$di_release(UtilitiesModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferences$di_release());
  }
}
