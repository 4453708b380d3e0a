/*
 * Supplies BasketInvalidItemsViewBinder objects, which take no dependencies; one shared factory
 * serves all callers, and get() still builds a new binder on each call.
 */
package com.renvalio.menu.ui.viewbinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BasketInvalidItemsViewBinder_Factory implements Factory<BasketInvalidItemsViewBinder> {
  public static BasketInvalidItemsViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketInvalidItemsViewBinder newInstance() {
    return new BasketInvalidItemsViewBinder();
  }

  @Override
  public BasketInvalidItemsViewBinder get() {
    return newInstance();
  }

  /**
   * The shared factory is created lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BasketInvalidItemsViewBinder_Factory INSTANCE = new BasketInvalidItemsViewBinder_Factory();
  }
}
