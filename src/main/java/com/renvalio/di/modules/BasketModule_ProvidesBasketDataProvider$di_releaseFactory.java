/*
 * Supplies BasketDataProvider objects by calling providesBasketDataProvider$di_release on a
 * BasketModule instance that the factory holds, with no other dependencies.
 */
package com.renvalio.di.modules;

import com.renvalio.basketapi.domain.provider.BasketDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BasketModule_ProvidesBasketDataProvider$di_releaseFactory implements Factory<BasketDataProvider> {
  /**
   * This module is an instance rather than a static INSTANCE, so the module object must be
   * supplied when the factory is created.
   */
  private final BasketModule module;

  public BasketModule_ProvidesBasketDataProvider$di_releaseFactory(BasketModule module) {
    this.module = module;
  }

  @Override
  public BasketDataProvider get() {
    return providesBasketDataProvider$di_release(module);
  }

  public static BasketModule_ProvidesBasketDataProvider$di_releaseFactory create(
      BasketModule module) {
    return new BasketModule_ProvidesBasketDataProvider$di_releaseFactory(module);
  }

  public static BasketDataProvider providesBasketDataProvider$di_release(BasketModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBasketDataProvider$di_release());
  }
}
