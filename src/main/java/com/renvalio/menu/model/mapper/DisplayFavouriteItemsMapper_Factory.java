/*
 * Supplies DisplayFavouriteItemsMapper objects, which need no dependencies. create() always
 * returns the same factory, and get() calls newInstance() to build a new mapper on each call.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayFavouriteItemsMapper_Factory implements Factory<DisplayFavouriteItemsMapper> {
  @Override
  public DisplayFavouriteItemsMapper get() {
    return newInstance();
  }

  public static DisplayFavouriteItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayFavouriteItemsMapper newInstance() {
    return new DisplayFavouriteItemsMapper();
  }

  /**
   * INSTANCE is created when create() first causes this nested class to load.
   */
  private static final class InstanceHolder {
    private static final DisplayFavouriteItemsMapper_Factory INSTANCE = new DisplayFavouriteItemsMapper_Factory();
  }
}
