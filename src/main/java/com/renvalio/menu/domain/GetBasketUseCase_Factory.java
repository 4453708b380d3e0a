/*
 * Builds GetBasketUseCase around a BasketRepository obtained from the provider on each get(). The
 * same repository type also feeds the add, remove, update and service-type factories here.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBasketUseCase_Factory implements Factory<GetBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public GetBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public GetBasketUseCase get() {
    // A new use case is returned per call; sharing one requires a scope on the binding.
    return newInstance(basketRepositoryProvider.get());
  }

  public static GetBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static GetBasketUseCase newInstance(BasketRepository basketRepository) {
    return new GetBasketUseCase(basketRepository);
  }
}
