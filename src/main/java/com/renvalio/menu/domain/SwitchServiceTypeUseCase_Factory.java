/*
 * Builds SwitchServiceTypeUseCase from a BasketRepository and a GeoLocationMapper. The constructor
 * stores both providers. Each get() reads them in that order and hands them to newInstance,
 * producing a new use case per call.
 */
package com.renvalio.menu.domain;

import com.renvalio.basketapi.network.mapper.GeoLocationMapper;
import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchServiceTypeUseCase_Factory implements Factory<SwitchServiceTypeUseCase> {
  /**
   * Uses the same repository type as the other basket use cases.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<GeoLocationMapper> geoLocationMapperProvider;

  public SwitchServiceTypeUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<GeoLocationMapper> geoLocationMapperProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.geoLocationMapperProvider = geoLocationMapperProvider;
  }

  @Override
  public SwitchServiceTypeUseCase get() {
    // Both providers are asked on every call, so this factory keeps no state beyond the providers
    // themselves.
    return newInstance(basketRepositoryProvider.get(), geoLocationMapperProvider.get());
  }

  public static SwitchServiceTypeUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<GeoLocationMapper> geoLocationMapperProvider) {
    return new SwitchServiceTypeUseCase_Factory(basketRepositoryProvider, geoLocationMapperProvider);
  }

  public static SwitchServiceTypeUseCase newInstance(BasketRepository basketRepository,
      GeoLocationMapper geoLocationMapper) {
    // The repository is passed first and the mapper second, as the SwitchServiceTypeUseCase
    // constructor expects.
    return new SwitchServiceTypeUseCase(basketRepository, geoLocationMapper);
  }
}
