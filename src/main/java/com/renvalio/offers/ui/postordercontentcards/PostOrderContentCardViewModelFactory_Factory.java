/*
 * Builds PostOrderContentCardViewModelFactory objects from a PostOrderContentUseCase and a
 * CardAnalytics. Both providers stay unresolved until get, which reads each once and passes the
 * two values, in constructor order, to newInstance. create is a static shortcut for the
 * constructor.
 */
package com.renvalio.offers.ui.postordercontentcards;

import com.renvalio.offers.analytics.CardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostOrderContentCardViewModelFactory_Factory implements Factory<PostOrderContentCardViewModelFactory> {
  private final Provider<PostOrderContentUseCase> useCaseProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  public PostOrderContentCardViewModelFactory_Factory(
      Provider<PostOrderContentUseCase> useCaseProvider,
      Provider<CardAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostOrderContentCardViewModelFactory get() {
    // Java evaluates arguments left to right, so the use case is resolved before analytics, and a
    // failure in the first provider means the second is never queried. Each call yields a new
    // factory.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static PostOrderContentCardViewModelFactory_Factory create(
      Provider<PostOrderContentUseCase> useCaseProvider,
      Provider<CardAnalytics> analyticsProvider) {
    return new PostOrderContentCardViewModelFactory_Factory(useCaseProvider, analyticsProvider);
  }

  public static PostOrderContentCardViewModelFactory newInstance(
      PostOrderContentUseCase useCase, CardAnalytics analytics) {
    return new PostOrderContentCardViewModelFactory(useCase, analytics);
  }
}
