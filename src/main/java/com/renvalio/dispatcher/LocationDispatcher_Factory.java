/*
 * Returns a new LocationDispatcher for each get() call with nothing to resolve. create() gives
 * back the same factory every time.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocationDispatcher_Factory implements Factory<LocationDispatcher> {
  @Override
  public LocationDispatcher get() {
    return newInstance();
  }

  public static LocationDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDispatcher newInstance() {
    return new LocationDispatcher();
  }

  /**
   * Holder class makes the shared factory only once, when create() first runs.
   */
  private static final class InstanceHolder {
    private static final LocationDispatcher_Factory INSTANCE = new LocationDispatcher_Factory();
  }
}
