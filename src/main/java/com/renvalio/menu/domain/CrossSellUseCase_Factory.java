/*
 * Creates CrossSellUseCase from a RecommendationsRepository provider. The factory stores only that
 * provider. Each get() reads a repository and passes it to newInstance, so a new use case is built
 * on every call.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.repository.RecommendationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrossSellUseCase_Factory implements Factory<CrossSellUseCase> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public CrossSellUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public CrossSellUseCase get() {
    // The repository's lifetime depends on the provider's binding; this factory neither caches it
    // nor the use case.
    return newInstance(recommendationsRepositoryProvider.get());
  }

  public static CrossSellUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    return new CrossSellUseCase_Factory(recommendationsRepositoryProvider);
  }

  public static CrossSellUseCase newInstance(
      RecommendationsRepository recommendationsRepository) {
    return new CrossSellUseCase(recommendationsRepository);
  }
}
