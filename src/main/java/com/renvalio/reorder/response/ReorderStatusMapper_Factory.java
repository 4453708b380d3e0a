/*
 * Supplies ReorderStatusMapper objects to Dagger; the factory holds no state and is shared as a
 * lazily built singleton, while each get or newInstance call constructs a new mapper.
 */
package com.renvalio.reorder.response;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReorderStatusMapper_Factory implements Factory<ReorderStatusMapper> {
  @Override
  public ReorderStatusMapper get() {
    return newInstance();
  }

  public static ReorderStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderStatusMapper newInstance() {
    return new ReorderStatusMapper();
  }

  /**
   * This holder defers creating the shared factory until create is first called, relying on class
   * initialisation for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final ReorderStatusMapper_Factory INSTANCE = new ReorderStatusMapper_Factory();
  }
}
