/*
 * Supplies DisplayReviewsMapper objects, which need no dependencies. create() gives the one shared
 * factory, and get() builds a new mapper through newInstance() on each call.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayReviewsMapper_Factory implements Factory<DisplayReviewsMapper> {
  @Override
  public DisplayReviewsMapper get() {
    return newInstance();
  }

  public static DisplayReviewsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayReviewsMapper newInstance() {
    return new DisplayReviewsMapper();
  }

  /**
   * Holder pattern: INSTANCE is initialized once, on first access.
   */
  private static final class InstanceHolder {
    private static final DisplayReviewsMapper_Factory INSTANCE = new DisplayReviewsMapper_Factory();
  }
}
