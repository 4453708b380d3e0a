/*
 * Supplies DishSearchFeatureHandler instances. get pulls one PredictiveDishSearchFeature and one
 * PredictiveDishSearchFeatureHandler from their providers and passes them to the constructor
 * through newInstance. create and the constructor only store the two providers, so nothing is
 * built until get runs.
 */
package com.renvalio.serp.dishsearch;

import com.renvalio.serp.featureflags.PredictiveDishSearchFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DishSearchFeatureHandler_Factory implements Factory<DishSearchFeatureHandler> {
  private final Provider<PredictiveDishSearchFeature> featureProvider;

  private final Provider<PredictiveDishSearchFeatureHandler> handlerProvider;

  public DishSearchFeatureHandler_Factory(Provider<PredictiveDishSearchFeature> featureProvider,
      Provider<PredictiveDishSearchFeatureHandler> handlerProvider) {
    this.featureProvider = featureProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DishSearchFeatureHandler get() {
    // Both providers are queried again on every call and this factory caches nothing, so whether
    // the dependencies are shared depends on those providers.
    return newInstance(featureProvider.get(), handlerProvider.get());
  }

  public static DishSearchFeatureHandler_Factory create(
      Provider<PredictiveDishSearchFeature> featureProvider,
      Provider<PredictiveDishSearchFeatureHandler> handlerProvider) {
    return new DishSearchFeatureHandler_Factory(featureProvider, handlerProvider);
  }

  public static DishSearchFeatureHandler newInstance(PredictiveDishSearchFeature feature,
      PredictiveDishSearchFeatureHandler handler) {
    return new DishSearchFeatureHandler(feature, handler);
  }
}
