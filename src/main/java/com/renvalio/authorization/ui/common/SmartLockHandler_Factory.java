/*
 * Supplies SmartLockHandler instances to Dagger. With no dependencies, one shared factory serves
 * all callers, while get() still builds a new handler each time.
 */
package com.renvalio.authorization.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SmartLockHandler_Factory implements Factory<SmartLockHandler> {
  @Override
  public SmartLockHandler get() {
    return newInstance();
  }

  public static SmartLockHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartLockHandler newInstance() {
    return new SmartLockHandler();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final SmartLockHandler_Factory INSTANCE = new SmartLockHandler_Factory();
  }
}
