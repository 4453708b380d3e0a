/*
 * Turns a Retrofit instance and a NetworkConfiguration into a ReviewsService by delegating to
 * ReviewsNetworkModule. As a Factory, get() pulls both inputs from their providers on every call
 * and passes them on. The static method lets callers such as DaggerReviewsComponent pass values
 * directly without going through providers.
 */
package com.renvalio.reviews.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory implements Factory<ReviewsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public ReviewsService get() {
    // There is no caching: each get() asks both providers again and calls the module again. The
    // Retrofit provider is asked before the configuration provider.
    return providesReviewsService$reviews_renvalioRelease(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new ReviewsNetworkModule_ProvidesReviewsService$reviews_renvalioReleaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static ReviewsService providesReviewsService$reviews_renvalioRelease(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // A null from the module raises NullPointerException here, rather than later inside a
    // repository that holds the service.
    return Preconditions.checkNotNullFromProvides(ReviewsNetworkModule.INSTANCE.providesReviewsService$reviews_renvalioRelease(retrofit, networkConfiguration));
  }
}
