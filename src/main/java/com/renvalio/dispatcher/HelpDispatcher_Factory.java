/*
 * Each get() returns a new HelpDispatcher built with no arguments. create() returns one shared
 * factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HelpDispatcher_Factory implements Factory<HelpDispatcher> {
  @Override
  public HelpDispatcher get() {
    return newInstance();
  }

  public static HelpDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpDispatcher newInstance() {
    return new HelpDispatcher();
  }

  /**
   * The shared factory is built lazily when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final HelpDispatcher_Factory INSTANCE = new HelpDispatcher_Factory();
  }
}
