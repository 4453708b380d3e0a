/*
 * Builds dependency-free ActiveBasketFinderViewBinder objects through one shared factory.
 */
package com.renvalio.activebasketfinder.ui.viewbinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ActiveBasketFinderViewBinder_Factory implements Factory<ActiveBasketFinderViewBinder> {
  @Override
  public ActiveBasketFinderViewBinder get() {
    return newInstance();
  }

  public static ActiveBasketFinderViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActiveBasketFinderViewBinder newInstance() {
    return new ActiveBasketFinderViewBinder();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, which gives one lazily
   * built factory. get() still returns a new binder on every call.
   */
  private static final class InstanceHolder {
    private static final ActiveBasketFinderViewBinder_Factory INSTANCE = new ActiveBasketFinderViewBinder_Factory();
  }
}
