/*
 * Builds ActiveBasketRepository objects for Dagger from a basket repository, a restaurant info
 * repository and a basket data provider. The constructor only stores the three providers. Each
 * get() call pulls one value from each provider and passes them, in that order, to newInstance,
 * which calls the repository constructor. The static create wraps providers, while newInstance
 * builds directly from objects the caller already holds.
 */
package com.renvalio.activebasketfinder.repository;

import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketRepository_Factory implements Factory<ActiveBasketRepository> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider;

  private final Provider<BasketDataProvider> basketDataProvider;

  public ActiveBasketRepository_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider,
      Provider<BasketDataProvider> basketDataProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.restaurantInfoRepositoryProvider = restaurantInfoRepositoryProvider;
    this.basketDataProvider = basketDataProvider;
  }

  @Override
  public ActiveBasketRepository get() {
    // Each call asks every provider again, so whether two repositories share dependencies depends
    // on how those providers are bound. A provider that throws stops construction before the
    // constructor runs.
    return newInstance(basketRepositoryProvider.get(), restaurantInfoRepositoryProvider.get(), basketDataProvider.get());
  }

  public static ActiveBasketRepository_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider,
      Provider<BasketDataProvider> basketDataProvider) {
    return new ActiveBasketRepository_Factory(basketRepositoryProvider, restaurantInfoRepositoryProvider, basketDataProvider);
  }

  /**
   * Argument order mirrors the ActiveBasketRepository constructor, so callers that already hold
   * the three objects can skip providers entirely.
   */
  public static ActiveBasketRepository newInstance(BasketRepository basketRepository,
      RestaurantInfoRepository restaurantInfoRepository, BasketDataProvider basketDataProvider) {
    return new ActiveBasketRepository(basketRepository, restaurantInfoRepository, basketDataProvider);
  }
}
