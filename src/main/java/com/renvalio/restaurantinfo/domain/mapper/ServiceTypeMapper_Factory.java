/*
 * Makes a ServiceTypeMapper for Dagger; the mapper needs no inputs, so every get builds a new one.
 */
package com.renvalio.restaurantinfo.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServiceTypeMapper_Factory implements Factory<ServiceTypeMapper> {
  @Override
  public ServiceTypeMapper get() {
    return newInstance();
  }

  public static ServiceTypeMapper_Factory create() {
    // The factory keeps no state, so one instance held in a nested class serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeMapper newInstance() {
    return new ServiceTypeMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceTypeMapper_Factory INSTANCE = new ServiceTypeMapper_Factory();
  }
}
