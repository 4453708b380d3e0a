/*
 * Creates DomainToDisplayMapper with its no-argument constructor. Since the factory holds no
 * state, create() returns one shared factory instead of allocating a new one.
 */
package com.renvalio.serp.screen.model.mapper.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DomainToDisplayMapper_Factory implements Factory<DomainToDisplayMapper> {
  @Override
  public DomainToDisplayMapper get() {
    return newInstance();
  }

  public static DomainToDisplayMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainToDisplayMapper newInstance() {
    return new DomainToDisplayMapper();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on the first create() call, and class
   * initialisation guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final DomainToDisplayMapper_Factory INSTANCE = new DomainToDisplayMapper_Factory();
  }
}
