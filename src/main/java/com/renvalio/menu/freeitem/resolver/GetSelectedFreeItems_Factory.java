/*
 * Dagger factory for GetSelectedFreeItems, a type built with no arguments. create() returns a
 * single lazily created factory held in InstanceHolder, yet every get() call still returns a new
 * GetSelectedFreeItems.
 */
package com.renvalio.menu.freeitem.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSelectedFreeItems_Factory implements Factory<GetSelectedFreeItems> {
  @Override
  public GetSelectedFreeItems get() {
    return newInstance();
  }

  public static GetSelectedFreeItems_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetSelectedFreeItems newInstance() {
    return new GetSelectedFreeItems();
  }

  private static final class InstanceHolder {
    private static final GetSelectedFreeItems_Factory INSTANCE = new GetSelectedFreeItems_Factory();
  }
}
