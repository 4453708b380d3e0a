/*
 * Supplies DisplayItemsMediator through Dagger from a provider of DisplayItemsMapper, the
 * mediator's only dependency, resolved afresh on each get().
 */
package com.renvalio.menu.viewmodel.mediator;

import com.renvalio.menu.model.mapper.DisplayItemsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemsMediator_Factory implements Factory<DisplayItemsMediator> {
  private final Provider<DisplayItemsMapper> displayItemsMapperProvider;

  public DisplayItemsMediator_Factory(Provider<DisplayItemsMapper> displayItemsMapperProvider) {
    this.displayItemsMapperProvider = displayItemsMapperProvider;
  }

  /**
   * Resolves the mapper and builds a new mediator on each call; the same mapper type also feeds
   * DisplaySearchItemsMediator_Factory, so the two mediators share one mapper object only if its
   * binding is scoped.
   */
  @Override
  public DisplayItemsMediator get() {
    return newInstance(displayItemsMapperProvider.get());
  }

  public static DisplayItemsMediator_Factory create(
      Provider<DisplayItemsMapper> displayItemsMapperProvider) {
    return new DisplayItemsMediator_Factory(displayItemsMapperProvider);
  }

  public static DisplayItemsMediator newInstance(DisplayItemsMapper displayItemsMapper) {
    return new DisplayItemsMediator(displayItemsMapper);
  }
}
