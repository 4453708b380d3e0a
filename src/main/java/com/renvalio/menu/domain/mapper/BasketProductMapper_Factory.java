/*
 * Supplies BasketProductMapper objects through one shared factory that has no dependencies. get()
 * defers to newInstance(), so each call yields a fresh mapper.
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
public final class BasketProductMapper_Factory implements Factory<BasketProductMapper> {
  @Override
  public BasketProductMapper get() {
    return newInstance();
  }

  public static BasketProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketProductMapper newInstance() {
    return new BasketProductMapper();
  }

  // The JVM initializes this nested holder once, on the first use of create().
  private static final class InstanceHolder {
    private static final BasketProductMapper_Factory INSTANCE = new BasketProductMapper_Factory();
  }
}
