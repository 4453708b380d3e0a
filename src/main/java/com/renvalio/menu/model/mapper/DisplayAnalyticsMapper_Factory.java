/*
 * Supplies DisplayAnalyticsMapper objects, which need no dependencies. create() hands out one
 * shared factory, while get() and newInstance() build a new mapper on every call.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayAnalyticsMapper_Factory implements Factory<DisplayAnalyticsMapper> {
  @Override
  public DisplayAnalyticsMapper get() {
    return newInstance();
  }

  public static DisplayAnalyticsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayAnalyticsMapper newInstance() {
    return new DisplayAnalyticsMapper();
  }

  /**
   * This holder class means INSTANCE is built only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DisplayAnalyticsMapper_Factory INSTANCE = new DisplayAnalyticsMapper_Factory();
  }
}
