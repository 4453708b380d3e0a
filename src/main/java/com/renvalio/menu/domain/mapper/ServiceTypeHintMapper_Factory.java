/*
 * Supplies ServiceTypeHintMapper objects through one shared factory that has no dependencies.
 * get() delegates to newInstance(), which builds a new mapper on each call.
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
public final class ServiceTypeHintMapper_Factory implements Factory<ServiceTypeHintMapper> {
  @Override
  public ServiceTypeHintMapper get() {
    return newInstance();
  }

  public static ServiceTypeHintMapper_Factory create() {
    // Returns the holder's single instance, so all callers share one factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ServiceTypeHintMapper newInstance() {
    return new ServiceTypeHintMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceTypeHintMapper_Factory INSTANCE = new ServiceTypeHintMapper_Factory();
  }
}
