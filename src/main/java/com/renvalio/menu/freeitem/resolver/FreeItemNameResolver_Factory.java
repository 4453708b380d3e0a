/*
 * Dagger factory for FreeItemNameResolver, which takes no constructor arguments. create() hands
 * out one shared factory, while get() and newInstance build a new resolver each time.
 */
package com.renvalio.menu.freeitem.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeItemNameResolver_Factory implements Factory<FreeItemNameResolver> {
  @Override
  public FreeItemNameResolver get() {
    return newInstance();
  }

  public static FreeItemNameResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeItemNameResolver newInstance() {
    return new FreeItemNameResolver();
  }

  // The JVM initialises this holder once, on first access from create().
  private static final class InstanceHolder {
    private static final FreeItemNameResolver_Factory INSTANCE = new FreeItemNameResolver_Factory();
  }
}
