/*
 * Supplies RestaurantInfoViewModelFactory instances to the dependency-injection graph from
 * providers of GetRestaurantInfoUseCase, GetRestaurantFsaResultUseCase and
 * DisplayRestaurantMapper. Construction goes through three steps: create stores the providers in a
 * new factory, get resolves one value per provider, and newInstance calls the constructor with
 * those values. Callers that already hold the three objects can use newInstance directly.
 */
package com.renvalio.restaurantinfo.viewmodel;

import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase;
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase;
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantInfoViewModelFactory_Factory implements Factory<RestaurantInfoViewModelFactory> {
  /**
   * Providers are held rather than values, so each dependency is resolved when get runs, not when
   * this factory is built.
   */
  private final Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider;

  private final Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider;

  private final Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider;

  public RestaurantInfoViewModelFactory_Factory(
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider,
      Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider) {
    this.getRestaurantInfoUseCaseProvider = getRestaurantInfoUseCaseProvider;
    this.getRestaurantFsaResultUseCaseProvider = getRestaurantFsaResultUseCaseProvider;
    this.displayRestaurantMapperProvider = displayRestaurantMapperProvider;
  }

  /**
   * Each call produces a new RestaurantInfoViewModelFactory. Arguments are evaluated left to
   * right, so the info use case provider is queried first and the mapper provider last.
   */
  @Override
  public RestaurantInfoViewModelFactory get() {
    return newInstance(getRestaurantInfoUseCaseProvider.get(), getRestaurantFsaResultUseCaseProvider.get(), displayRestaurantMapperProvider.get());
  }

  public static RestaurantInfoViewModelFactory_Factory create(
      Provider<GetRestaurantInfoUseCase> getRestaurantInfoUseCaseProvider,
      Provider<GetRestaurantFsaResultUseCase> getRestaurantFsaResultUseCaseProvider,
      Provider<DisplayRestaurantMapper> displayRestaurantMapperProvider) {
    return new RestaurantInfoViewModelFactory_Factory(getRestaurantInfoUseCaseProvider, getRestaurantFsaResultUseCaseProvider, displayRestaurantMapperProvider);
  }

  public static RestaurantInfoViewModelFactory newInstance(
      GetRestaurantInfoUseCase getRestaurantInfoUseCase,
      GetRestaurantFsaResultUseCase getRestaurantFsaResultUseCase,
      DisplayRestaurantMapper displayRestaurantMapper) {
    return new RestaurantInfoViewModelFactory(getRestaurantInfoUseCase, getRestaurantFsaResultUseCase, displayRestaurantMapper);
  }
}
