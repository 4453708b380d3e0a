/*
 * Supplies SetupFreeItemDataUpdateDelegate objects to Dagger, wiring in five collaborators: the
 * free-item feature flag, a domain-item mapper, a free-item resolver, the declined-for-last-basket
 * check and a tracker. Providers are stored at construction and read only when get() runs, so
 * nothing is resolved until a delegate is actually requested. get() pulls one object from each
 * provider and forwards them to newInstance in the same order as the constructor's parameters.
 */
package com.renvalio.menu.freeitem;

import com.renvalio.menu.analytics.FreeItemTracker;
import com.renvalio.menu.featureflags.MenuFreeItemFeature;
import com.renvalio.menu.freeitem.mapper.DomainItemToFreeItemMapper;
import com.renvalio.menu.freeitem.resolver.FreeDomainItemResolver;
import com.renvalio.menu.freeitem.resolver.WasFreeItemDeclinedForLastBasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupFreeItemDataUpdateDelegate_Factory implements Factory<SetupFreeItemDataUpdateDelegate> {
  private final Provider<MenuFreeItemFeature> featureProvider;

  private final Provider<DomainItemToFreeItemMapper> mapperProvider;

  private final Provider<FreeDomainItemResolver> resolverProvider;

  private final Provider<WasFreeItemDeclinedForLastBasket> wasFreeItemDeclinedForLastBasketProvider;

  private final Provider<FreeItemTracker> trackerProvider;

  public SetupFreeItemDataUpdateDelegate_Factory(Provider<MenuFreeItemFeature> featureProvider,
      Provider<DomainItemToFreeItemMapper> mapperProvider,
      Provider<FreeDomainItemResolver> resolverProvider,
      Provider<WasFreeItemDeclinedForLastBasket> wasFreeItemDeclinedForLastBasketProvider,
      Provider<FreeItemTracker> trackerProvider) {
    this.featureProvider = featureProvider;
    this.mapperProvider = mapperProvider;
    this.resolverProvider = resolverProvider;
    this.wasFreeItemDeclinedForLastBasketProvider = wasFreeItemDeclinedForLastBasketProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SetupFreeItemDataUpdateDelegate get() {
    // Each call resolves all five providers afresh in argument order, feature first and tracker
    // last, then builds a new delegate. Whether the collaborators themselves are shared depends on
    // how each provider is bound.
    return newInstance(featureProvider.get(), mapperProvider.get(), resolverProvider.get(), wasFreeItemDeclinedForLastBasketProvider.get(), trackerProvider.get());
  }

  public static SetupFreeItemDataUpdateDelegate_Factory create(
      Provider<MenuFreeItemFeature> featureProvider,
      Provider<DomainItemToFreeItemMapper> mapperProvider,
      Provider<FreeDomainItemResolver> resolverProvider,
      Provider<WasFreeItemDeclinedForLastBasket> wasFreeItemDeclinedForLastBasketProvider,
      Provider<FreeItemTracker> trackerProvider) {
    return new SetupFreeItemDataUpdateDelegate_Factory(featureProvider, mapperProvider, resolverProvider, wasFreeItemDeclinedForLastBasketProvider, trackerProvider);
  }

  // Takes ready objects rather than providers, so the delegate can be built without any Provider.
  // The argument order here must match the constructor's parameters.
  public static SetupFreeItemDataUpdateDelegate newInstance(MenuFreeItemFeature feature,
      DomainItemToFreeItemMapper mapper, FreeDomainItemResolver resolver,
      WasFreeItemDeclinedForLastBasket wasFreeItemDeclinedForLastBasket, FreeItemTracker tracker) {
    return new SetupFreeItemDataUpdateDelegate(feature, mapper, resolver, wasFreeItemDeclinedForLastBasket, tracker);
  }
}
