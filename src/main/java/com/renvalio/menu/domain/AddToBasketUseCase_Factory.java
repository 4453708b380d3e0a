/*
 * Builds AddToBasketUseCase from five providers: a BasketRepository, product and deal mappers, a
 * GeoLocationMapper and a String. The constructor only stores the providers. Each get() pulls one
 * value from every provider and hands them to newInstance, which calls the use case constructor.
 * create() wraps the same five providers, and newInstance can be called directly with ready
 * values.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.network.mapper.GeoLocationMapper;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.menu.network.mapper.AddDealMapper;
import com.renvalio.menu.network.mapper.AddProductMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddToBasketUseCase_Factory implements Factory<AddToBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<AddProductMapper> addProductMapperProvider;

  private final Provider<AddDealMapper> addDealMapperProvider;

  private final Provider<GeoLocationMapper> geoLocationMapperProvider;

  /**
   * Supplies the last constructor argument. What the String holds is decided by the use case, not
   * by this factory.
   */
  private final Provider<String> stringProvider;

  public AddToBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddProductMapper> addProductMapperProvider,
      Provider<AddDealMapper> addDealMapperProvider,
      Provider<GeoLocationMapper> geoLocationMapperProvider, Provider<String> stringProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.addProductMapperProvider = addProductMapperProvider;
    this.addDealMapperProvider = addDealMapperProvider;
    this.geoLocationMapperProvider = geoLocationMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AddToBasketUseCase get() {
    // Every call asks each provider again and builds a new AddToBasketUseCase, so this factory
    // keeps no instance. Arguments are passed in the same order as the constructor's parameters.
    return newInstance(basketRepositoryProvider.get(), addProductMapperProvider.get(), addDealMapperProvider.get(), geoLocationMapperProvider.get(), stringProvider.get());
  }

  public static AddToBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<AddProductMapper> addProductMapperProvider,
      Provider<AddDealMapper> addDealMapperProvider,
      Provider<GeoLocationMapper> geoLocationMapperProvider, Provider<String> stringProvider) {
    return new AddToBasketUseCase_Factory(basketRepositoryProvider, addProductMapperProvider, addDealMapperProvider, geoLocationMapperProvider, stringProvider);
  }

  /**
   * Skips the providers entirely. The parameter named String is passed through unchanged as the
   * final argument.
   */
  public static AddToBasketUseCase newInstance(BasketRepository basketRepository,
      AddProductMapper addProductMapper, AddDealMapper addDealMapper,
      GeoLocationMapper geoLocationMapper, String String) {
    return new AddToBasketUseCase(basketRepository, addProductMapper, addDealMapper, geoLocationMapper, String);
  }
}
