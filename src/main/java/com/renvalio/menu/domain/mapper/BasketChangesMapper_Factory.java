/*
 * Supplies BasketChangesMapper objects through one shared factory that needs no dependencies. Both
 * get() and newInstance() build a new mapper on each call.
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
public final class BasketChangesMapper_Factory implements Factory<BasketChangesMapper> {
  @Override
  public BasketChangesMapper get() {
    return newInstance();
  }

  public static BasketChangesMapper_Factory create() {
    // Every call returns the one factory held by InstanceHolder, so all callers share it.
    return InstanceHolder.INSTANCE;
  }

  public static BasketChangesMapper newInstance() {
    return new BasketChangesMapper();
  }

  private static final class InstanceHolder {
    private static final BasketChangesMapper_Factory INSTANCE = new BasketChangesMapper_Factory();
  }
}
