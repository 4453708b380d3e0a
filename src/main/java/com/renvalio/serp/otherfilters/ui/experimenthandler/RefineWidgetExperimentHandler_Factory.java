/*
 * Builds RefineWidgetExperimentHandler objects from two dependencies, a SerpRefineWidgetFeature
 * and a DishSearchFeatureHandler. The providers are stored at construction and only queried in
 * get(), which passes their current values to newInstance, the one place here that calls the
 * handler's constructor.
 */
package com.renvalio.serp.otherfilters.ui.experimenthandler;

import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature;
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefineWidgetExperimentHandler_Factory implements Factory<RefineWidgetExperimentHandler> {
  private final Provider<SerpRefineWidgetFeature> serpRefineWidgetFeatureProvider;

  private final Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider;

  public RefineWidgetExperimentHandler_Factory(
      Provider<SerpRefineWidgetFeature> serpRefineWidgetFeatureProvider,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider) {
    this.serpRefineWidgetFeatureProvider = serpRefineWidgetFeatureProvider;
    this.dishSearchFeatureHandlerProvider = dishSearchFeatureHandlerProvider;
  }

  @Override
  public RefineWidgetExperimentHandler get() {
    // Queries the feature provider first and the dish search handler provider second, on every
    // call. Whether two handlers share those objects depends on how each provider is bound.
    return newInstance(serpRefineWidgetFeatureProvider.get(), dishSearchFeatureHandlerProvider.get());
  }

  public static RefineWidgetExperimentHandler_Factory create(
      Provider<SerpRefineWidgetFeature> serpRefineWidgetFeatureProvider,
      Provider<DishSearchFeatureHandler> dishSearchFeatureHandlerProvider) {
    return new RefineWidgetExperimentHandler_Factory(serpRefineWidgetFeatureProvider, dishSearchFeatureHandlerProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold both dependencies.
   */
  public static RefineWidgetExperimentHandler newInstance(
      SerpRefineWidgetFeature serpRefineWidgetFeature,
      DishSearchFeatureHandler dishSearchFeatureHandler) {
    return new RefineWidgetExperimentHandler(serpRefineWidgetFeature, dishSearchFeatureHandler);
  }
}
