/*
 * Dagger factory giving a new SplashDispatcher per get() request, built through newInstance();
 * create() returns a single factory built lazily in InstanceHolder.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashDispatcher_Factory implements Factory<SplashDispatcher> {
  // Unscoped: each call yields a distinct dispatcher.
  @Override
  public SplashDispatcher get() {
    return newInstance();
  }

  public static SplashDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashDispatcher newInstance() {
    return new SplashDispatcher();
  }

  private static final class InstanceHolder {
    static final SplashDispatcher_Factory INSTANCE = new SplashDispatcher_Factory();
  }
}
