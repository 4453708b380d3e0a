/*
 * Provides RemoveItemBinder objects, which have no dependencies. The stateless factory is shared
 * through a holder class, while each get() builds a new binder.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveItemBinder_Factory implements Factory<RemoveItemBinder> {
  @Override
  public RemoveItemBinder get() {
    return newInstance();
  }

  // Every call returns the same factory object.
  public static RemoveItemBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveItemBinder newInstance() {
    return new RemoveItemBinder();
  }

  private static final class InstanceHolder {
    private static final RemoveItemBinder_Factory INSTANCE = new RemoveItemBinder_Factory();
  }
}
