/*
 * Supplies RestaurantsFilter objects, which need no dependencies. create() returns one shared
 * factory, while each get() call builds a new filter with the no-argument constructor.
 */
package com.renvalio.serp.restaurantslist.model.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RestaurantsFilter_Factory implements Factory<RestaurantsFilter> {
  @Override
  public RestaurantsFilter get() {
    return newInstance();
  }

  public static RestaurantsFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantsFilter newInstance() {
    return new RestaurantsFilter();
  }

  private static final class InstanceHolder {
    private static final RestaurantsFilter_Factory INSTANCE = new RestaurantsFilter_Factory();
  }
}
