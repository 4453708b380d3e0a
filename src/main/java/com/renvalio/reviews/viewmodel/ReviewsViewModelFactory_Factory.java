/*
 * Supplies ReviewsViewModelFactory instances to Dagger from a ReviewsRepository provider.
 */
package com.renvalio.reviews.viewmodel;

import com.renvalio.reviews.repository.ReviewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewsViewModelFactory_Factory implements Factory<ReviewsViewModelFactory> {
  private final Provider<ReviewsRepository> repositoryProvider;

  public ReviewsViewModelFactory_Factory(Provider<ReviewsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReviewsViewModelFactory get() {
    // Pulls a repository from the provider on every call. Whether successive factories share one
    // repository therefore depends on how that provider behaves, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static ReviewsViewModelFactory_Factory create(
      Provider<ReviewsRepository> repositoryProvider) {
    return new ReviewsViewModelFactory_Factory(repositoryProvider);
  }

  public static ReviewsViewModelFactory newInstance(ReviewsRepository repository) {
    return new ReviewsViewModelFactory(repository);
  }
}
