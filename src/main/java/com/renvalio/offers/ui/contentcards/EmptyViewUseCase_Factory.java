/*
 * Builds an EmptyViewUseCase from the EmptyViewWithSerpCtaFeature flag and a RecentSearchManager.
 * Each get() reads both providers, the feature first, and passes the results to newInstance, which
 * constructs a new use case. The fragment injector receives its use case through a
 * Provider<EmptyViewUseCase>, which can be this factory.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.offers.featureflags.EmptyViewWithSerpCtaFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmptyViewUseCase_Factory implements Factory<EmptyViewUseCase> {
  private final Provider<EmptyViewWithSerpCtaFeature> emptyViewWithSerpCtaFeatureProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public EmptyViewUseCase_Factory(
      Provider<EmptyViewWithSerpCtaFeature> emptyViewWithSerpCtaFeatureProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.emptyViewWithSerpCtaFeatureProvider = emptyViewWithSerpCtaFeatureProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public EmptyViewUseCase get() {
    return newInstance(emptyViewWithSerpCtaFeatureProvider.get(), recentSearchManagerProvider.get());
  }

  public static EmptyViewUseCase_Factory create(
      Provider<EmptyViewWithSerpCtaFeature> emptyViewWithSerpCtaFeatureProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new EmptyViewUseCase_Factory(emptyViewWithSerpCtaFeatureProvider, recentSearchManagerProvider);
  }

  /**
   * Plain constructor call, shared by get() and by callers that already hold both dependencies.
   */
  public static EmptyViewUseCase newInstance(
      EmptyViewWithSerpCtaFeature emptyViewWithSerpCtaFeature, RecentSearchManager recentSearchManager) {
    return new EmptyViewUseCase(emptyViewWithSerpCtaFeature, recentSearchManager);
  }
}
