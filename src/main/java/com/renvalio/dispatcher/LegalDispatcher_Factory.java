/*
 * Each get() creates a new LegalDispatcher with no arguments. create() hands out one reused
 * factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LegalDispatcher_Factory implements Factory<LegalDispatcher> {
  @Override
  public LegalDispatcher get() {
    return newInstance();
  }

  public static LegalDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalDispatcher newInstance() {
    return new LegalDispatcher();
  }

  /**
   * The factory is built on first access to the holder and shared after that.
   */
  private static final class InstanceHolder {
    private static final LegalDispatcher_Factory INSTANCE = new LegalDispatcher_Factory();
  }
}
