/*
 * Dagger factory for FreeItemToBasketChangesMapper, which needs no dependencies, so one stateless
 * factory object is shared by all callers of create().
 */
package com.renvalio.menu.freeitem.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeItemToBasketChangesMapper_Factory implements Factory<FreeItemToBasketChangesMapper> {
  @Override
  public FreeItemToBasketChangesMapper get() {
    return newInstance();
  }

  public static FreeItemToBasketChangesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeItemToBasketChangesMapper newInstance() {
    return new FreeItemToBasketChangesMapper();
  }

  // The JVM initialises this holder class only when create() first reads INSTANCE, so the shared
  // factory is built lazily and just once.
  private static final class InstanceHolder {
    private static final FreeItemToBasketChangesMapper_Factory INSTANCE = new FreeItemToBasketChangesMapper_Factory();
  }
}
