/*
 * Supplies DisplayBasketTrayMapper objects, which take no constructor arguments. Each get() builds
 * a new mapper through newInstance().
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayBasketTrayMapper_Factory implements Factory<DisplayBasketTrayMapper> {
  @Override
  public DisplayBasketTrayMapper get() {
    return newInstance();
  }

  public static DisplayBasketTrayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayBasketTrayMapper newInstance() {
    return new DisplayBasketTrayMapper();
  }

  /**
   * Lazy holder: INSTANCE exists once and is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final DisplayBasketTrayMapper_Factory INSTANCE = new DisplayBasketTrayMapper_Factory();
  }
}
