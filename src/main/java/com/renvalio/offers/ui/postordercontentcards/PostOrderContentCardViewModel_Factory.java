/*
 * Builds PostOrderContentCardViewModel objects from a PostOrderContentUseCase and a CardAnalytics
 * held as providers. get resolves both and delegates to newInstance. newInstance can also be
 * called directly when both values are already at hand.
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
public final class PostOrderContentCardViewModel_Factory implements Factory<PostOrderContentCardViewModel> {
  private final Provider<PostOrderContentUseCase> useCaseProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  public PostOrderContentCardViewModel_Factory(Provider<PostOrderContentUseCase> useCaseProvider,
      Provider<CardAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostOrderContentCardViewModel get() {
    // Resolves the use case first, then analytics, and constructs a fresh view model on every
    // call.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static PostOrderContentCardViewModel_Factory create(
      Provider<PostOrderContentUseCase> useCaseProvider,
      Provider<CardAnalytics> analyticsProvider) {
    return new PostOrderContentCardViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static PostOrderContentCardViewModel newInstance(PostOrderContentUseCase useCase,
      CardAnalytics analytics) {
    return new PostOrderContentCardViewModel(useCase, analytics);
  }
}
