/*
 * Supplies DisplayCheckoutDataMapper objects, which take no arguments. get() and newInstance()
 * build a new mapper on each call, and create() returns one shared factory.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayCheckoutDataMapper_Factory implements Factory<DisplayCheckoutDataMapper> {
  @Override
  public DisplayCheckoutDataMapper get() {
    return newInstance();
  }

  public static DisplayCheckoutDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayCheckoutDataMapper newInstance() {
    return new DisplayCheckoutDataMapper();
  }

  /**
   * Initializing this holder class creates INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final DisplayCheckoutDataMapper_Factory INSTANCE = new DisplayCheckoutDataMapper_Factory();
  }
}
