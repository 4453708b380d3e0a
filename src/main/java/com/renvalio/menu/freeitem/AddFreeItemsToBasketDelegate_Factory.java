/*
 * Builds AddFreeItemsToBasketDelegate objects for Dagger from three providers: a basket-changes
 * mapper, a state-and-basket-id saver and a tracker. The factory holds only the providers and
 * keeps no other state between calls. get() resolves all three and hands them to newInstance,
 * which calls the constructor, while create() wraps a fresh factory around the given providers.
 */
package com.renvalio.menu.freeitem;

import com.renvalio.menu.analytics.FreeItemTracker;
import com.renvalio.menu.freeitem.mapper.FreeItemToBasketChangesMapper;
import com.renvalio.menu.freeitem.resolver.SaveFreeItemStateAndBasketId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFreeItemsToBasketDelegate_Factory implements Factory<AddFreeItemsToBasketDelegate> {
  private final Provider<FreeItemToBasketChangesMapper> mapperProvider;

  private final Provider<SaveFreeItemStateAndBasketId> stateAndBasketIdProvider;

  private final Provider<FreeItemTracker> trackerProvider;

  public AddFreeItemsToBasketDelegate_Factory(
      Provider<FreeItemToBasketChangesMapper> mapperProvider,
      Provider<SaveFreeItemStateAndBasketId> stateAndBasketIdProvider,
      Provider<FreeItemTracker> trackerProvider) {
    this.mapperProvider = mapperProvider;
    this.stateAndBasketIdProvider = stateAndBasketIdProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AddFreeItemsToBasketDelegate get() {
    // Java evaluates arguments left to right, so the mapper provider is asked first and the
    // tracker provider last. A new delegate is built on every call, and a null provider would
    // throw NullPointerException here.
    return newInstance(mapperProvider.get(), stateAndBasketIdProvider.get(), trackerProvider.get());
  }

  public static AddFreeItemsToBasketDelegate_Factory create(
      Provider<FreeItemToBasketChangesMapper> mapperProvider,
      Provider<SaveFreeItemStateAndBasketId> stateAndBasketIdProvider,
      Provider<FreeItemTracker> trackerProvider) {
    return new AddFreeItemsToBasketDelegate_Factory(mapperProvider, stateAndBasketIdProvider, trackerProvider);
  }

  public static AddFreeItemsToBasketDelegate newInstance(FreeItemToBasketChangesMapper mapper,
      SaveFreeItemStateAndBasketId stateAndBasketId, FreeItemTracker tracker) {
    return new AddFreeItemsToBasketDelegate(mapper, stateAndBasketId, tracker);
  }
}
