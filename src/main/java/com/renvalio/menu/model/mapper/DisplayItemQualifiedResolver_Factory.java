/*
 * Supplies DisplayItemQualifiedResolver objects, which take no constructor arguments. The selector
 * mapper and the selector-button mapper take this type as a dependency, and get() builds a new
 * resolver on each call.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayItemQualifiedResolver_Factory implements Factory<DisplayItemQualifiedResolver> {
  @Override
  public DisplayItemQualifiedResolver get() {
    return newInstance();
  }

  public static DisplayItemQualifiedResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayItemQualifiedResolver newInstance() {
    return new DisplayItemQualifiedResolver();
  }

  /**
   * Holds the single factory, which is built on the first call to create().
   */
  private static final class InstanceHolder {
    private static final DisplayItemQualifiedResolver_Factory INSTANCE = new DisplayItemQualifiedResolver_Factory();
  }
}
