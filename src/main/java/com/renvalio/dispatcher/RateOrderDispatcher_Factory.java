/*
 * Supplies RateOrderDispatcher objects for Dagger; each get() constructs a fresh, unscoped
 * instance via newInstance(), and the factory itself is a lazily built singleton.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateOrderDispatcher_Factory implements Factory<RateOrderDispatcher> {
  @Override
  public RateOrderDispatcher get() {
    return newInstance();
  }

  // Returns the holder's instance, so repeated calls share one factory.
  public static RateOrderDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateOrderDispatcher newInstance() {
    return new RateOrderDispatcher();
  }

  private static final class InstanceHolder {
    static final RateOrderDispatcher_Factory INSTANCE = new RateOrderDispatcher_Factory();
  }
}
