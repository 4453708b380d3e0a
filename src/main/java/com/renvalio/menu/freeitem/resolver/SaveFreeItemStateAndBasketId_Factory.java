/*
 * Dagger factory that builds SaveFreeItemStateAndBasketId from two stores, one for the last basket
 * id and one for the last free-item state. The providers are captured at construction and resolved
 * only inside get(), which passes both stores to newInstance and so to the constructor, basket-id
 * store first.
 */
package com.renvalio.menu.freeitem.resolver;

import com.renvalio.menu.freeitem.store.FreeItemLastBasketIdStore;
import com.renvalio.menu.freeitem.store.FreeItemLastStateStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveFreeItemStateAndBasketId_Factory implements Factory<SaveFreeItemStateAndBasketId> {
  private final Provider<FreeItemLastBasketIdStore> basketIdStoreProvider;

  private final Provider<FreeItemLastStateStore> stateStoreProvider;

  public SaveFreeItemStateAndBasketId_Factory(
      Provider<FreeItemLastBasketIdStore> basketIdStoreProvider,
      Provider<FreeItemLastStateStore> stateStoreProvider) {
    this.basketIdStoreProvider = basketIdStoreProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public SaveFreeItemStateAndBasketId get() {
    // A new object is created per call. The same two store types also feed
    // WasFreeItemDeclinedForLastBasket_Factory, so how far the two share stored data depends on
    // how the stores are bound.
    return newInstance(basketIdStoreProvider.get(), stateStoreProvider.get());
  }

  public static SaveFreeItemStateAndBasketId_Factory create(
      Provider<FreeItemLastBasketIdStore> basketIdStoreProvider,
      Provider<FreeItemLastStateStore> stateStoreProvider) {
    return new SaveFreeItemStateAndBasketId_Factory(basketIdStoreProvider, stateStoreProvider);
  }

  public static SaveFreeItemStateAndBasketId newInstance(FreeItemLastBasketIdStore basketIdStore,
      FreeItemLastStateStore stateStore) {
    return new SaveFreeItemStateAndBasketId(basketIdStore, stateStore);
  }
}
