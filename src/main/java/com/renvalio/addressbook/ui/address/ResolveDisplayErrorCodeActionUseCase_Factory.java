/*
 * Supplies ResolveDisplayErrorCodeActionUseCase, which takes no dependencies, so the factory has
 * no state. create therefore returns one shared instance, while get builds a new use case on every
 * call.
 */
package com.renvalio.addressbook.ui.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ResolveDisplayErrorCodeActionUseCase_Factory implements Factory<ResolveDisplayErrorCodeActionUseCase> {
  @Override
  public ResolveDisplayErrorCodeActionUseCase get() {
    return newInstance();
  }

  public static ResolveDisplayErrorCodeActionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolveDisplayErrorCodeActionUseCase newInstance() {
    return new ResolveDisplayErrorCodeActionUseCase();
  }

  /**
   * The JVM initializes this nested class on the first read of INSTANCE, which makes creating the
   * single factory lazy and thread-safe without any locking.
   */
  private static final class InstanceHolder {
    private static final ResolveDisplayErrorCodeActionUseCase_Factory INSTANCE = new ResolveDisplayErrorCodeActionUseCase_Factory();
  }
}
