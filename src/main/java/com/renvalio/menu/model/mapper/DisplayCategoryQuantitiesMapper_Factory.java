/*
 * Supplies DisplayCategoryQuantitiesMapper objects. It has no dependencies and keeps no fields, so
 * one factory from create() serves every caller, and get() simply builds a new mapper.
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DisplayCategoryQuantitiesMapper_Factory implements Factory<DisplayCategoryQuantitiesMapper> {
  @Override
  public DisplayCategoryQuantitiesMapper get() {
    return newInstance();
  }

  public static DisplayCategoryQuantitiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisplayCategoryQuantitiesMapper newInstance() {
    return new DisplayCategoryQuantitiesMapper();
  }

  /**
   * This nested holder delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final DisplayCategoryQuantitiesMapper_Factory INSTANCE = new DisplayCategoryQuantitiesMapper_Factory();
  }
}
