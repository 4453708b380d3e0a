/*
 * Supplies MissedItemsReminderBinder objects, which take no constructor arguments. The factory is
 * stateless, so create() shares one instance through the holder class.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissedItemsReminderBinder_Factory implements Factory<MissedItemsReminderBinder> {
  // The factory is shared but the binder is not: each call constructs a new one.
  @Override
  public MissedItemsReminderBinder get() {
    return newInstance();
  }

  public static MissedItemsReminderBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MissedItemsReminderBinder newInstance() {
    return new MissedItemsReminderBinder();
  }

  private static final class InstanceHolder {
    private static final MissedItemsReminderBinder_Factory INSTANCE = new MissedItemsReminderBinder_Factory();
  }
}
