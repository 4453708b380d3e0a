/*
 * Provides DomainCrossSellItemMapper instances for injection through a single shared factory that
 * takes no inputs. Each get() call builds a new mapper through newInstance() instead of reusing
 * one.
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
public final class DomainCrossSellItemMapper_Factory implements Factory<DomainCrossSellItemMapper> {
  @Override
  public DomainCrossSellItemMapper get() {
    // Nothing is cached here, so repeated get() calls return distinct objects.
    return newInstance();
  }

  public static DomainCrossSellItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainCrossSellItemMapper newInstance() {
    return new DomainCrossSellItemMapper();
  }

  private static final class InstanceHolder {
    private static final DomainCrossSellItemMapper_Factory INSTANCE = new DomainCrossSellItemMapper_Factory();
  }
}
