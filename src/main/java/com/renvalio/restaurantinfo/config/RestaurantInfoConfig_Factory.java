/*
 * Supplies RestaurantInfoConfig objects to Dagger; the factory holds no state and is shared as a
 * lazily built singleton, while each get or newInstance call constructs a new config.
 */
package com.renvalio.restaurantinfo.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RestaurantInfoConfig_Factory implements Factory<RestaurantInfoConfig> {
  @Override
  public RestaurantInfoConfig get() {
    return newInstance();
  }

  public static RestaurantInfoConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantInfoConfig newInstance() {
    return new RestaurantInfoConfig();
  }

  /**
   * This holder defers creating the shared factory until create is first called, relying on class
   * initialisation for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final RestaurantInfoConfig_Factory INSTANCE = new RestaurantInfoConfig_Factory();
  }
}
