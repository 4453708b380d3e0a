/*
 * Assembles GetDishesUseCase from a RecommendationsRepository, a ShowDishesUseCase and a
 * MenuDishShowcaseApiFeature. The constructor stores the three providers. Each get() reads them in
 * that order and hands them to newInstance.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.featureflags.MenuDishShowcaseApiFeature;
import com.renvalio.menu.repository.RecommendationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetDishesUseCase_Factory implements Factory<GetDishesUseCase> {
  private final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  /**
   * One use case is fed into another. Building a GetDishesUseCase therefore also obtains a
   * ShowDishesUseCase, which in turn needs a MergeListDataProvider and a DisplayDishItemsMapper.
   */
  private final Provider<ShowDishesUseCase> showDishesUseCaseProvider;

  /**
   * Passed in as an ordinary dependency; how it affects the dishes is up to GetDishesUseCase.
   */
  private final Provider<MenuDishShowcaseApiFeature> menuDishShowcaseApiFeatureProvider;

  public GetDishesUseCase_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<MenuDishShowcaseApiFeature> menuDishShowcaseApiFeatureProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
    this.showDishesUseCaseProvider = showDishesUseCaseProvider;
    this.menuDishShowcaseApiFeatureProvider = menuDishShowcaseApiFeatureProvider;
  }

  @Override
  public GetDishesUseCase get() {
    // All three providers are read on every call, so a fresh GetDishesUseCase and whatever new
    // dependencies the bindings yield are produced each time.
    return newInstance(recommendationsRepositoryProvider.get(), showDishesUseCaseProvider.get(), menuDishShowcaseApiFeatureProvider.get());
  }

  public static GetDishesUseCase_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider,
      Provider<ShowDishesUseCase> showDishesUseCaseProvider,
      Provider<MenuDishShowcaseApiFeature> menuDishShowcaseApiFeatureProvider) {
    return new GetDishesUseCase_Factory(recommendationsRepositoryProvider, showDishesUseCaseProvider, menuDishShowcaseApiFeatureProvider);
  }

  public static GetDishesUseCase newInstance(
      RecommendationsRepository recommendationsRepository, ShowDishesUseCase showDishesUseCase,
      MenuDishShowcaseApiFeature menuDishShowcaseApiFeature) {
    return new GetDishesUseCase(recommendationsRepository, showDishesUseCase, menuDishShowcaseApiFeature);
  }
}
