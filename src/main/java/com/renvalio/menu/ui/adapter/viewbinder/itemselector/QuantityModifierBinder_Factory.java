/*
 * Supplies QuantityModifierBinder objects, which need no dependencies, so the factory keeps no
 * fields and create() returns one shared instance.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuantityModifierBinder_Factory implements Factory<QuantityModifierBinder> {
  @Override
  public QuantityModifierBinder get() {
    return newInstance();
  }

  public static QuantityModifierBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuantityModifierBinder newInstance() {
    return new QuantityModifierBinder();
  }

  // INSTANCE is created lazily when create() first touches it, and the JVM runs that
  // initialisation once.
  private static final class InstanceHolder {
    private static final QuantityModifierBinder_Factory INSTANCE = new QuantityModifierBinder_Factory();
  }
}
