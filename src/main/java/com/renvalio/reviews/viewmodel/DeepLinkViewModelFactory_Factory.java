/*
 * Builds a DeepLinkViewModelFactory for Dagger from a provider of SeoRestaurantRepository. The
 * constructor and create() only store that provider. Each get() call asks it for a repository and
 * passes the repository to newInstance, so every call returns a newly constructed factory object.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.SeoRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkViewModelFactory_Factory implements Factory<DeepLinkViewModelFactory> {
  private final Provider<SeoRestaurantRepository> repositoryProvider;

  public DeepLinkViewModelFactory_Factory(Provider<SeoRestaurantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkViewModelFactory get() {
    // Nothing is resolved until this call, so a failure from the repository provider shows up here
    // and not when this factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static DeepLinkViewModelFactory_Factory create(
      Provider<SeoRestaurantRepository> repositoryProvider) {
    return new DeepLinkViewModelFactory_Factory(repositoryProvider);
  }

  public static DeepLinkViewModelFactory newInstance(SeoRestaurantRepository repository) {
    return new DeepLinkViewModelFactory(repository);
  }
}
