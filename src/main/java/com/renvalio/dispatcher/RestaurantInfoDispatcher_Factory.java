/*
 * Dagger factory that creates a new RestaurantInfoDispatcher on each get() via newInstance();
 * create() always yields the same factory held in InstanceHolder.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantInfoDispatcher_Factory implements Factory<RestaurantInfoDispatcher> {
  @Override
  public RestaurantInfoDispatcher get() {
    // Nothing is cached, so two calls give two distinct dispatchers.
    return newInstance();
  }

  public static RestaurantInfoDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantInfoDispatcher newInstance() {
    return new RestaurantInfoDispatcher();
  }

  private static final class InstanceHolder {
    static final RestaurantInfoDispatcher_Factory INSTANCE = new RestaurantInfoDispatcher_Factory();
  }
}
