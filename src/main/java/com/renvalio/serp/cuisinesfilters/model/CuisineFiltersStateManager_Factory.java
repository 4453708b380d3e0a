/*
 * Builds CuisineFiltersStateManager objects for Dagger, giving each one a
 * Model.DisplayCuisineTypeExtractor drawn from the stored provider when get() runs.
 */
package com.renvalio.serp.cuisinesfilters.model;

import com.renvalio.serp.screen.model.Model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CuisineFiltersStateManager_Factory implements Factory<CuisineFiltersStateManager> {
  /**
   * Typed as Model.DisplayCuisineTypeExtractor; which object arrives is decided by whatever
   * binding supplies this provider.
   */
  private final Provider<Model.DisplayCuisineTypeExtractor> extractorProvider;

  public CuisineFiltersStateManager_Factory(Provider<Model.DisplayCuisineTypeExtractor> extractorProvider) {
    this.extractorProvider = extractorProvider;
  }

  @Override
  public CuisineFiltersStateManager get() {
    return newInstance(extractorProvider.get());
  }

  public static CuisineFiltersStateManager_Factory create(
      Provider<Model.DisplayCuisineTypeExtractor> extractorProvider) {
    return new CuisineFiltersStateManager_Factory(extractorProvider);
  }

  /**
   * Builds the manager directly from an extractor the caller already has, without touching the
   * provider.
   */
  public static CuisineFiltersStateManager newInstance(Model.DisplayCuisineTypeExtractor extractor) {
    return new CuisineFiltersStateManager(extractor);
  }
}
