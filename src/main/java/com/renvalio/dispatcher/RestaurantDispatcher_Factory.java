/*
 * Produces RestaurantDispatcher instances for Dagger, one new object per get() call, with create()
 * exposing a single reused factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantDispatcher_Factory implements Factory<RestaurantDispatcher> {
  @Override
  public RestaurantDispatcher get() {
    return newInstance();
  }

  public static RestaurantDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantDispatcher newInstance() {
    return new RestaurantDispatcher();
  }

  // Lazy holder: INSTANCE is built when create() first touches this class.
  private static final class InstanceHolder {
    static final RestaurantDispatcher_Factory INSTANCE = new RestaurantDispatcher_Factory();
  }
}
