/*
 * Makes GetRestaurantFsaResultUseCase instances for Dagger from a HygieneRepository provider held
 * by the factory.
 */
package com.renvalio.restaurantinfo.domain;

import com.renvalio.restaurantinfo.repository.HygieneRepository;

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
public final class GetRestaurantFsaResultUseCase_Factory implements Factory<GetRestaurantFsaResultUseCase> {
  private final Provider<HygieneRepository> repositoryProvider;

  public GetRestaurantFsaResultUseCase_Factory(Provider<HygieneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRestaurantFsaResultUseCase get() {
    // The repository is requested anew on each get, so whether use cases share one depends
    // entirely on the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static GetRestaurantFsaResultUseCase_Factory create(
      Provider<HygieneRepository> repositoryProvider) {
    return new GetRestaurantFsaResultUseCase_Factory(repositoryProvider);
  }

  public static GetRestaurantFsaResultUseCase newInstance(HygieneRepository repository) {
    // Lets callers that already hold a repository build the use case without a provider.
    return new GetRestaurantFsaResultUseCase(repository);
  }
}
