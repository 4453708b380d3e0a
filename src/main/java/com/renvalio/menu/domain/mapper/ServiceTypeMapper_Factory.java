/*
 * Supplies ServiceTypeMapper objects from one shared factory that has no dependencies, and its
 * get() builds a new mapper each call. DomainMenuMapper_Factory takes these mappers through a
 * provider.
 */
package com.renvalio.menu.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceTypeMapper_Factory implements Factory<ServiceTypeMapper> {
  @Override
  public ServiceTypeMapper get() {
    return newInstance();
  }

  public static ServiceTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeMapper newInstance() {
    return new ServiceTypeMapper();
  }

  // The JVM initializes this holder class once, on the first create() call.
  private static final class InstanceHolder {
    private static final ServiceTypeMapper_Factory INSTANCE = new ServiceTypeMapper_Factory();
  }
}
