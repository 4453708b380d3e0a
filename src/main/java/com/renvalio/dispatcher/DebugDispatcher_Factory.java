/*
 * Each get() builds a new DebugDispatcher with no arguments. create() returns one shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DebugDispatcher_Factory implements Factory<DebugDispatcher> {
  @Override
  public DebugDispatcher get() {
    return newInstance();
  }

  public static DebugDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugDispatcher newInstance() {
    return new DebugDispatcher();
  }

  /**
   * The shared factory is built when this holder class is first loaded by create().
   */
  private static final class InstanceHolder {
    private static final DebugDispatcher_Factory INSTANCE = new DebugDispatcher_Factory();
  }
}
