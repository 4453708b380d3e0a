/*
 * Supplies DisplayCategoryBasketItemDetailsMapper objects, which need no dependencies. create()
 * returns one shared factory, while each get() returns a newly built mapper.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayCategoryBasketItemDetailsMapper_Factory implements Factory<DisplayCategoryBasketItemDetailsMapper> {
  @Override
  public DisplayCategoryBasketItemDetailsMapper get() {
    return newInstance();
  }

  public static DisplayCategoryBasketItemDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayCategoryBasketItemDetailsMapper newInstance() {
    return new DisplayCategoryBasketItemDetailsMapper();
  }

  /**
   * This class loads only on first access, so the shared factory is not built until create() is
   * called.
   */
  private static final class InstanceHolder {
    private static final DisplayCategoryBasketItemDetailsMapper_Factory INSTANCE = new DisplayCategoryBasketItemDetailsMapper_Factory();
  }
}
