/*
 * Supplies ItemSelectorViewModelFactory objects to Dagger from six providers:
 * DisplayItemSelectorMapper, DisplayItemSelectorItemStateHandler, BasketChangesMapper,
 * DisplayItemSelectorButtonMapper, DisplayItemQualifiedResolver and EventLogger. The constructor
 * only stores the providers. Each get() call resolves all six in the target constructor's
 * parameter order and hands them to newInstance.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.analytics.EventLogger;
import com.renvalio.menu.domain.mapper.BasketChangesMapper;
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver;
import com.renvalio.menu.model.mapper.DisplayItemSelectorButtonMapper;
import com.renvalio.menu.model.mapper.DisplayItemSelectorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemSelectorViewModelFactory_Factory implements Factory<ItemSelectorViewModelFactory> {
  /**
   * Fields are final and assigned once in the constructor, so a factory's dependency sources never
   * change after creation.
   */
  private final Provider<DisplayItemSelectorMapper> displayItemSelectorMapperProvider;

  /**
   * The handler obtains its own EventLogger through this provider, separately from
   * eventLoggerProvider below; whether both yield the same logger depends on how the providers are
   * bound.
   */
  private final Provider<DisplayItemSelectorItemStateHandler> displayItemSelectorItemStateHandlerProvider;

  private final Provider<BasketChangesMapper> basketChangesMapperProvider;

  private final Provider<DisplayItemSelectorButtonMapper> displayItemSelectorButtonMapperProvider;

  private final Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  public ItemSelectorViewModelFactory_Factory(
      Provider<DisplayItemSelectorMapper> displayItemSelectorMapperProvider,
      Provider<DisplayItemSelectorItemStateHandler> displayItemSelectorItemStateHandlerProvider,
      Provider<BasketChangesMapper> basketChangesMapperProvider,
      Provider<DisplayItemSelectorButtonMapper> displayItemSelectorButtonMapperProvider,
      Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.displayItemSelectorMapperProvider = displayItemSelectorMapperProvider;
    this.displayItemSelectorItemStateHandlerProvider = displayItemSelectorItemStateHandlerProvider;
    this.basketChangesMapperProvider = basketChangesMapperProvider;
    this.displayItemSelectorButtonMapperProvider = displayItemSelectorButtonMapperProvider;
    this.displayItemQualifiedResolverProvider = displayItemQualifiedResolverProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Mirrors the constructor's parameters exactly and stores nothing beyond them.
   */
  public static ItemSelectorViewModelFactory_Factory create(
      Provider<DisplayItemSelectorMapper> displayItemSelectorMapperProvider,
      Provider<DisplayItemSelectorItemStateHandler> displayItemSelectorItemStateHandlerProvider,
      Provider<BasketChangesMapper> basketChangesMapperProvider,
      Provider<DisplayItemSelectorButtonMapper> displayItemSelectorButtonMapperProvider,
      Provider<DisplayItemQualifiedResolver> displayItemQualifiedResolverProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new ItemSelectorViewModelFactory_Factory(displayItemSelectorMapperProvider, displayItemSelectorItemStateHandlerProvider, basketChangesMapperProvider, displayItemSelectorButtonMapperProvider, displayItemQualifiedResolverProvider, eventLoggerProvider);
  }

  /**
   * Builds the view-model factory straight from resolved values, for example in a test that
   * supplies its own mapper and logger; argument order follows the ItemSelectorViewModelFactory
   * constructor.
   */
  public static ItemSelectorViewModelFactory newInstance(
      DisplayItemSelectorMapper displayItemSelectorMapper,
      DisplayItemSelectorItemStateHandler displayItemSelectorItemStateHandler,
      BasketChangesMapper basketChangesMapper,
      DisplayItemSelectorButtonMapper displayItemSelectorButtonMapper,
      DisplayItemQualifiedResolver displayItemQualifiedResolver, EventLogger eventLogger) {
    return new ItemSelectorViewModelFactory(displayItemSelectorMapper, displayItemSelectorItemStateHandler, basketChangesMapper, displayItemSelectorButtonMapper, displayItemQualifiedResolver, eventLogger);
  }

  @Override
  public ItemSelectorViewModelFactory get() {
    // Arguments are evaluated left to right, so displayItemSelectorMapperProvider is queried first
    // and eventLoggerProvider last. An exception from any provider stops the rest, and no factory
    // is built. Nothing is cached, so each call yields a separate ItemSelectorViewModelFactory.
    return newInstance(displayItemSelectorMapperProvider.get(), displayItemSelectorItemStateHandlerProvider.get(), basketChangesMapperProvider.get(), displayItemSelectorButtonMapperProvider.get(), displayItemQualifiedResolverProvider.get(), eventLoggerProvider.get());
  }
}
