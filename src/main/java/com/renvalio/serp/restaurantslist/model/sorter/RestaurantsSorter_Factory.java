/*
 * Supplies RestaurantsSorter objects through the no-argument constructor, a new one per get()
 * call. The shared factory sits in a nested holder class, which the JVM initializes once, and
 * thread-safely, on first use.
 */
package com.renvalio.serp.restaurantslist.model.sorter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RestaurantsSorter_Factory implements Factory<RestaurantsSorter> {
  @Override
  public RestaurantsSorter get() {
    return newInstance();
  }

  public static RestaurantsSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantsSorter newInstance() {
    return new RestaurantsSorter();
  }

  private static final class InstanceHolder {
    private static final RestaurantsSorter_Factory INSTANCE = new RestaurantsSorter_Factory();
  }
}
