/*
 * Assembles UpdateBasketUseCase from a BasketRepository, an UpdateProductMapper and an
 * UpdateDealMapper. The constructor only stores the three providers. Each get() reads them in
 * declaration order and calls newInstance, which invokes the use case constructor.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.menu.network.mapper.UpdateDealMapper;
import com.renvalio.menu.network.mapper.UpdateProductMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateBasketUseCase_Factory implements Factory<UpdateBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Paired with the deal mapper below; together they mirror the AddProductMapper and AddDealMapper
   * pair taken by AddToBasketUseCase.
   */
  private final Provider<UpdateProductMapper> updateProductMapperProvider;

  private final Provider<UpdateDealMapper> updateDealMapperProvider;

  public UpdateBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<UpdateProductMapper> updateProductMapperProvider,
      Provider<UpdateDealMapper> updateDealMapperProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.updateProductMapperProvider = updateProductMapperProvider;
    this.updateDealMapperProvider = updateDealMapperProvider;
  }

  @Override
  public UpdateBasketUseCase get() {
    // Every call pulls each dependency again and returns a new use case; reuse is decided only by
    // how the providers are bound.
    return newInstance(basketRepositoryProvider.get(), updateProductMapperProvider.get(), updateDealMapperProvider.get());
  }

  public static UpdateBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<UpdateProductMapper> updateProductMapperProvider,
      Provider<UpdateDealMapper> updateDealMapperProvider) {
    // Returns a new factory each time because it captures the caller's three providers.
    return new UpdateBasketUseCase_Factory(basketRepositoryProvider, updateProductMapperProvider, updateDealMapperProvider);
  }

  public static UpdateBasketUseCase newInstance(BasketRepository basketRepository,
      UpdateProductMapper updateProductMapper, UpdateDealMapper updateDealMapper) {
    // Argument order is repository, product mapper, deal mapper, matching the UpdateBasketUseCase
    // constructor.
    return new UpdateBasketUseCase(basketRepository, updateProductMapper, updateDealMapper);
  }
}
