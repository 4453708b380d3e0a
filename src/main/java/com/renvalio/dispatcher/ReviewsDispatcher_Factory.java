/*
 * Provides ReviewsDispatcher for Dagger by constructing a new one each time get() or newInstance()
 * runs; create() returns a lazily initialized singleton factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsDispatcher_Factory implements Factory<ReviewsDispatcher> {
  @Override
  public ReviewsDispatcher get() {
    return newInstance();
  }

  public static ReviewsDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Callable directly, bypassing the factory object.
  public static ReviewsDispatcher newInstance() {
    return new ReviewsDispatcher();
  }

  private static final class InstanceHolder {
    static final ReviewsDispatcher_Factory INSTANCE = new ReviewsDispatcher_Factory();
  }
}
