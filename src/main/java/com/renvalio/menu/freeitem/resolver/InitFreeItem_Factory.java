/*
 * Dagger factory for InitFreeItem, which has no dependencies. The factory itself is one shared
 * object from InstanceHolder, yet each get() builds a fresh InitFreeItem.
 */
package com.renvalio.menu.freeitem.resolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitFreeItem_Factory implements Factory<InitFreeItem> {
  @Override
  public InitFreeItem get() {
    return newInstance();
  }

  public static InitFreeItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitFreeItem newInstance() {
    return new InitFreeItem();
  }

  private static final class InstanceHolder {
    private static final InitFreeItem_Factory INSTANCE = new InitFreeItem_Factory();
  }
}
