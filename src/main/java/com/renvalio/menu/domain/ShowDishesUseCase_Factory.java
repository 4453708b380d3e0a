/*
 * Builds ShowDishesUseCase from a MergeListDataProvider<DomainDishItem> and a
 * DisplayDishItemsMapper. The constructor keeps both providers. Each get() reads them and passes
 * them to newInstance in constructor order.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.domain.model.DomainDishItem;
import com.renvalio.menu.domain.provider.MergeListDataProvider;
import com.renvalio.menu.model.mapper.DisplayDishItemsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowDishesUseCase_Factory implements Factory<ShowDishesUseCase> {
  /**
   * Holds a provider of the same type that
   * MenuModule.Companion.provideDishesData$menu_renvalioRelease supplies.
   */
  private final Provider<MergeListDataProvider<DomainDishItem>> mergeListDataProvider;

  private final Provider<DisplayDishItemsMapper> displayDishItemsMapperProvider;

  public ShowDishesUseCase_Factory(
      Provider<MergeListDataProvider<DomainDishItem>> mergeListDataProvider,
      Provider<DisplayDishItemsMapper> displayDishItemsMapperProvider) {
    this.mergeListDataProvider = mergeListDataProvider;
    this.displayDishItemsMapperProvider = displayDishItemsMapperProvider;
  }

  @Override
  public ShowDishesUseCase get() {
    // Both providers are queried per call, so each use case gets whatever instances the bindings
    // hand out at that moment.
    return newInstance(mergeListDataProvider.get(), displayDishItemsMapperProvider.get());
  }

  public static ShowDishesUseCase_Factory create(
      Provider<MergeListDataProvider<DomainDishItem>> mergeListDataProvider,
      Provider<DisplayDishItemsMapper> displayDishItemsMapperProvider) {
    return new ShowDishesUseCase_Factory(mergeListDataProvider, displayDishItemsMapperProvider);
  }

  /**
   * The merged list provider goes first and the mapper second, matching the ShowDishesUseCase
   * constructor.
   */
  public static ShowDishesUseCase newInstance(MergeListDataProvider<DomainDishItem> mergeListData,
      DisplayDishItemsMapper displayDishItemsMapper) {
    return new ShowDishesUseCase(mergeListData, displayDishItemsMapper);
  }
}
