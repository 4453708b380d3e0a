/*
 * Creates HasDishImageForTracking objects with its no-argument constructor, through a single
 * shared factory held by InstanceHolder.
 */
package com.renvalio.menu.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HasDishImageForTracking_Factory implements Factory<HasDishImageForTracking> {
  @Override
  public HasDishImageForTracking get() {
    return newInstance();
  }

  public static HasDishImageForTracking_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasDishImageForTracking newInstance() {
    // Builds a new object on every call, even though the factory itself is shared.
    return new HasDishImageForTracking();
  }

  private static final class InstanceHolder {
    private static final HasDishImageForTracking_Factory INSTANCE = new HasDishImageForTracking_Factory();
  }
}
