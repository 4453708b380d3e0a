/*
 * Hands out a fresh GeoLocationMapper on each get(); the factory has no fields, so it is shared
 * through a lazily initialized holder.
 */
package com.renvalio.basketapi.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoLocationMapper_Factory implements Factory<GeoLocationMapper> {
  @Override
  public GeoLocationMapper get() {
    return newInstance();
  }

  public static GeoLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoLocationMapper newInstance() {
    return new GeoLocationMapper();
  }

  // The JVM initializes this holder once, on the first create() call.
  private static final class InstanceHolder {
    private static final GeoLocationMapper_Factory INSTANCE = new GeoLocationMapper_Factory();
  }
}
