/*
 * Supplies BasketProgressViewBinder objects, which take no dependencies, through one shared
 * factory returned by create(); its get() makes a fresh binder each time.
 */
package com.renvalio.menu.ui.viewbinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BasketProgressViewBinder_Factory implements Factory<BasketProgressViewBinder> {
  public static BasketProgressViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketProgressViewBinder newInstance() {
    return new BasketProgressViewBinder();
  }

  @Override
  public BasketProgressViewBinder get() {
    return newInstance();
  }

  /**
   * Loaded only on the first create() call, so the factory instance is built once and on demand.
   */
  private static final class InstanceHolder {
    private static final BasketProgressViewBinder_Factory INSTANCE = new BasketProgressViewBinder_Factory();
  }
}
