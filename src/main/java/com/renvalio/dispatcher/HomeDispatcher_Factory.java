/*
 * Builds a new HomeDispatcher on every get() with no dependencies. create() returns the same
 * factory each time.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HomeDispatcher_Factory implements Factory<HomeDispatcher> {
  @Override
  public HomeDispatcher get() {
    return newInstance();
  }

  public static HomeDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDispatcher newInstance() {
    return new HomeDispatcher();
  }

  /**
   * Lazy holder: the factory is created on first access and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final HomeDispatcher_Factory INSTANCE = new HomeDispatcher_Factory();
  }
}
