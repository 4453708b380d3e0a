/*
 * Supplies the ApplicationScope that a UtilitiesModule provides. get() and the static helper take
 * the same path: call the module's method, then reject null. create() and the constructor are two
 * equivalent ways to bind the module.
 */
package com.renvalio.di.modules;

import com.renvalio.coroutines.ApplicationScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory implements Factory<ApplicationScope> {
  private final UtilitiesModule module;

  public UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory(UtilitiesModule module) {
    // The stored module is consulted on every get(), so whether one scope or several exist depends
    // on the module's method.
    this.module = module;
  }

  @Override
  public ApplicationScope get() {
    return providesAppApplicationScope$di_release(module);
  }

  public static UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory create(
      UtilitiesModule module) {
    return new UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory(module);
  }

  public static ApplicationScope providesAppApplicationScope$di_release(
      UtilitiesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppApplicationScope$di_release());
  }
}
