/*
 * Creates a new CountrySwitchDispatcher on each get() without any dependencies. create() returns a
 * single reused factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CountrySwitchDispatcher_Factory implements Factory<CountrySwitchDispatcher> {
  @Override
  public CountrySwitchDispatcher get() {
    return newInstance();
  }

  public static CountrySwitchDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountrySwitchDispatcher newInstance() {
    return new CountrySwitchDispatcher();
  }

  /**
   * Lazy holder that creates the shared factory on first use and returns the same object
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final CountrySwitchDispatcher_Factory INSTANCE = new CountrySwitchDispatcher_Factory();
  }
}
