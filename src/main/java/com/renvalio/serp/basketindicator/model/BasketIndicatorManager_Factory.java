/*
 * Creates BasketIndicatorManager objects for Dagger; the manager takes no dependencies, so this
 * factory holds no state.
 */
package com.renvalio.serp.basketindicator.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BasketIndicatorManager_Factory implements Factory<BasketIndicatorManager> {
  @Override
  public BasketIndicatorManager get() {
    // Still builds a new manager on each call; only the factory object itself is shared.
    return newInstance();
  }

  public static BasketIndicatorManager_Factory create() {
    // The holder class creates the single factory the first time it is used. Since the factory has
    // no fields, every caller can use that same object.
    return InstanceHolder.INSTANCE;
  }

  public static BasketIndicatorManager newInstance() {
    return new BasketIndicatorManager();
  }

  private static final class InstanceHolder {
    private static final BasketIndicatorManager_Factory INSTANCE = new BasketIndicatorManager_Factory();
  }
}
