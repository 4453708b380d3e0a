/*
 * Supplies DisplayItemsMapper objects, each built with a DisplayCategoryBasketItemDetailsMapper.
 * The provider is stored once and read on every get(), and its value goes to newInstance().
 */
package com.renvalio.menu.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemsMapper_Factory implements Factory<DisplayItemsMapper> {
  /**
   * The dependency is the category version of the item-details mapper, not the
   * DisplayBasketItemDetailsMapper that the basket mapper factory uses.
   */
  private final Provider<DisplayCategoryBasketItemDetailsMapper> categoryItemDetailsMapperProvider;

  public DisplayItemsMapper_Factory(
      Provider<DisplayCategoryBasketItemDetailsMapper> categoryItemDetailsMapperProvider) {
    this.categoryItemDetailsMapperProvider = categoryItemDetailsMapperProvider;
  }

  @Override
  public DisplayItemsMapper get() {
    return newInstance(categoryItemDetailsMapperProvider.get());
  }

  public static DisplayItemsMapper_Factory create(
      Provider<DisplayCategoryBasketItemDetailsMapper> categoryItemDetailsMapperProvider) {
    return new DisplayItemsMapper_Factory(categoryItemDetailsMapperProvider);
  }

  /**
   * Skips the provider when the details mapper is already available.
   */
  public static DisplayItemsMapper newInstance(
      DisplayCategoryBasketItemDetailsMapper categoryItemDetailsMapper) {
    return new DisplayItemsMapper(categoryItemDetailsMapper);
  }
}
