/*
 * Dagger factory for WasFreeItemDeclinedForLastBasket, which takes the same two store types as
 * SaveFreeItemStateAndBasketId_Factory: the last-basket-id store and the last-state store. Both
 * providers are kept until get() is called. They are then resolved in order, basket-id store
 * first, and passed to newInstance, which forwards them to the constructor.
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
public final class WasFreeItemDeclinedForLastBasket_Factory implements Factory<WasFreeItemDeclinedForLastBasket> {
  private final Provider<FreeItemLastBasketIdStore> basketIdStoreProvider;

  private final Provider<FreeItemLastStateStore> stateStoreProvider;

  public WasFreeItemDeclinedForLastBasket_Factory(
      Provider<FreeItemLastBasketIdStore> basketIdStoreProvider,
      Provider<FreeItemLastStateStore> stateStoreProvider) {
    this.basketIdStoreProvider = basketIdStoreProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  @Override
  public WasFreeItemDeclinedForLastBasket get() {
    // Every call builds a new checker from freshly resolved stores; whether those stores are
    // shared objects depends on their bindings.
    return newInstance(basketIdStoreProvider.get(), stateStoreProvider.get());
  }

  public static WasFreeItemDeclinedForLastBasket_Factory create(
      Provider<FreeItemLastBasketIdStore> basketIdStoreProvider,
      Provider<FreeItemLastStateStore> stateStoreProvider) {
    return new WasFreeItemDeclinedForLastBasket_Factory(basketIdStoreProvider, stateStoreProvider);
  }

  // Lets callers pass already built stores instead of providers, with no checks of its own, in the
  // constructor's parameter order.
  public static WasFreeItemDeclinedForLastBasket newInstance(
      FreeItemLastBasketIdStore basketIdStore, FreeItemLastStateStore stateStore) {
    return new WasFreeItemDeclinedForLastBasket(basketIdStore, stateStore);
  }
}
