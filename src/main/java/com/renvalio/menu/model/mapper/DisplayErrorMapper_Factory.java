/*
 * Supplies DisplayErrorMapper objects, which need no dependencies. create() returns a single
 * factory, and get() builds a new mapper each time.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayErrorMapper_Factory implements Factory<DisplayErrorMapper> {
  @Override
  public DisplayErrorMapper get() {
    return newInstance();
  }

  public static DisplayErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayErrorMapper newInstance() {
    return new DisplayErrorMapper();
  }

  /**
   * This holder class builds the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DisplayErrorMapper_Factory INSTANCE = new DisplayErrorMapper_Factory();
  }
}
