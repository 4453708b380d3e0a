/*
 * Supplies DeepLinkViewModel instances to Dagger, each built around a SeoRestaurantRepository. The
 * repository is taken from its provider at every get() call, not at construction. newInstance lets
 * a caller that already holds a repository build the view model without a provider.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.SeoRestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<SeoRestaurantRepository> repositoryProvider;

  public DeepLinkViewModel_Factory(Provider<SeoRestaurantRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeepLinkViewModel_Factory create(
      Provider<SeoRestaurantRepository> repositoryProvider) {
    return new DeepLinkViewModel_Factory(repositoryProvider);
  }

  public static DeepLinkViewModel newInstance(SeoRestaurantRepository repository) {
    return new DeepLinkViewModel(repository);
  }
}
