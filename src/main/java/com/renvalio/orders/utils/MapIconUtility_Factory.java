/*
 * Dagger factory for MapIconUtility, which takes no dependencies; get() builds a new instance on
 * every call.
 */
package com.renvalio.orders.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapIconUtility_Factory implements Factory<MapIconUtility> {
  @Override
  public MapIconUtility get() {
    return newInstance();
  }

  public static MapIconUtility_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapIconUtility newInstance() {
    return new MapIconUtility();
  }

  // Lazily holds the single factory that create() returns, built when create() first runs.
  private static final class InstanceHolder {
    private static final MapIconUtility_Factory INSTANCE = new MapIconUtility_Factory();
  }
}
