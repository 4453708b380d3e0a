/*
 * Supplies DisplaySearchItemsMediator through Dagger from a single DisplayItemsMapper provider,
 * the same dependency DisplayItemsMediator_Factory uses for the other mediator.
 */
package com.renvalio.menu.viewmodel.mediator;

import com.renvalio.menu.model.mapper.DisplayItemsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplaySearchItemsMediator_Factory implements Factory<DisplaySearchItemsMediator> {
  private final Provider<DisplayItemsMapper> displayItemsMapperProvider;

  public DisplaySearchItemsMediator_Factory(
      Provider<DisplayItemsMapper> displayItemsMapperProvider) {
    this.displayItemsMapperProvider = displayItemsMapperProvider;
  }

  /**
   * Asks the provider for a mapper on each call and wraps it in a new mediator, so nothing is
   * cached between calls.
   */
  @Override
  public DisplaySearchItemsMediator get() {
    return newInstance(displayItemsMapperProvider.get());
  }

  public static DisplaySearchItemsMediator_Factory create(
      Provider<DisplayItemsMapper> displayItemsMapperProvider) {
    return new DisplaySearchItemsMediator_Factory(displayItemsMapperProvider);
  }

  public static DisplaySearchItemsMediator newInstance(DisplayItemsMapper displayItemsMapper) {
    return new DisplaySearchItemsMediator(displayItemsMapper);
  }
}
