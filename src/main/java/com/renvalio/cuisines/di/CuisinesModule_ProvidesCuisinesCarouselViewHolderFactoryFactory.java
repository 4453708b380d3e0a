/*
 * Supplies PopularCuisinesViewHolderFactory instances by calling CuisinesModule's provides method
 * with a ProductionSuggestionSourceChecker and a PopularCuisinesTracker. The get() path pulls a
 * checker and a tracker from their providers on every call. The static method serves callers that
 * already hold both objects, as DaggerCuisinesComponent does.
 */
package com.renvalio.cuisines.di;

import com.renvalio.cuisines.PopularCuisinesTracker;
import com.renvalio.cuisines.home.PopularCuisinesViewHolderFactory;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory implements Factory<PopularCuisinesViewHolderFactory> {
  private final CuisinesModule module;

  private final Provider<ProductionSuggestionSourceChecker> checkerProvider;

  private final Provider<PopularCuisinesTracker> trackerProvider;

  public CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory(CuisinesModule module,
      Provider<ProductionSuggestionSourceChecker> checkerProvider,
      Provider<PopularCuisinesTracker> trackerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PopularCuisinesViewHolderFactory get() {
    // Each call asks both providers anew, so whether checker and tracker are shared across
    // factories depends on the providers passed to create.
    return providesCuisinesCarouselViewHolderFactory(module, checkerProvider.get(), trackerProvider.get());
  }

  public static CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory create(
      CuisinesModule module, Provider<ProductionSuggestionSourceChecker> checkerProvider,
      Provider<PopularCuisinesTracker> trackerProvider) {
    return new CuisinesModule_ProvidesCuisinesCarouselViewHolderFactoryFactory(module, checkerProvider, trackerProvider);
  }

  public static PopularCuisinesViewHolderFactory providesCuisinesCarouselViewHolderFactory(
      CuisinesModule instance, ProductionSuggestionSourceChecker checker,
      PopularCuisinesTracker tracker) {
    // A null return from the module method throws here through checkNotNullFromProvides instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCuisinesCarouselViewHolderFactory(checker, tracker));
  }
}
