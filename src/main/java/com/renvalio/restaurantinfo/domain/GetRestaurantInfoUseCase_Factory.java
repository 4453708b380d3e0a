/*
 * Makes GetRestaurantInfoUseCase instances for Dagger from a RestaurantInfoRepository provider
 * held by the factory.
 */
package com.renvalio.restaurantinfo.domain;

import com.renvalio.restaurantinfo.repository.RestaurantInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRestaurantInfoUseCase_Factory implements Factory<GetRestaurantInfoUseCase> {
  private final Provider<RestaurantInfoRepository> repositoryProvider;

  public GetRestaurantInfoUseCase_Factory(Provider<RestaurantInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantInfoUseCase get() {
    // The repository is requested anew on each get, so whether use cases share one depends
    // entirely on the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetRestaurantInfoUseCase_Factory create(
      Provider<RestaurantInfoRepository> repositoryProvider) {
    return new GetRestaurantInfoUseCase_Factory(repositoryProvider);
  }

  public static GetRestaurantInfoUseCase newInstance(RestaurantInfoRepository repository) {
    // Lets callers that already hold a repository build the use case without a provider.
    return new GetRestaurantInfoUseCase(repository);
  }
}
