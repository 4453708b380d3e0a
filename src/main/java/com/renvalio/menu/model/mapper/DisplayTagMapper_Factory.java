/*
 * Supplies DisplayTagMapper objects, which take no arguments and which the override mapper takes
 * as a dependency. create() returns one shared factory, and get() builds a new mapper each time.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayTagMapper_Factory implements Factory<DisplayTagMapper> {
  @Override
  public DisplayTagMapper get() {
    return newInstance();
  }

  public static DisplayTagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayTagMapper newInstance() {
    return new DisplayTagMapper();
  }

  /**
   * Created lazily when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final DisplayTagMapper_Factory INSTANCE = new DisplayTagMapper_Factory();
  }
}
