/*
 * Supplies DisplayBasketItemDetailsMapper objects, which need no dependencies. get() delegates to
 * newInstance(), which builds a new mapper each time, and create() returns the single factory held
 * below.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayBasketItemDetailsMapper_Factory implements Factory<DisplayBasketItemDetailsMapper> {
  @Override
  public DisplayBasketItemDetailsMapper get() {
    return newInstance();
  }

  public static DisplayBasketItemDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayBasketItemDetailsMapper newInstance() {
    return new DisplayBasketItemDetailsMapper();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final DisplayBasketItemDetailsMapper_Factory INSTANCE = new DisplayBasketItemDetailsMapper_Factory();
  }
}
