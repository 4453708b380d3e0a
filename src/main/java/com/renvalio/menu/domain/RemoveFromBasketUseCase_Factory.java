/*
 * Builds RemoveFromBasketUseCase around a BasketRepository taken from the provider on each get().
 * It follows the same pattern as GetBasketUseCase_Factory.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveFromBasketUseCase_Factory implements Factory<RemoveFromBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public RemoveFromBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RemoveFromBasketUseCase get() {
    // No caching: each call yields a separate use case, though the repository may be shared
    // depending on its binding.
    return newInstance(basketRepositoryProvider.get());
  }

  public static RemoveFromBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RemoveFromBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static RemoveFromBasketUseCase newInstance(BasketRepository basketRepository) {
    return new RemoveFromBasketUseCase(basketRepository);
  }
}
