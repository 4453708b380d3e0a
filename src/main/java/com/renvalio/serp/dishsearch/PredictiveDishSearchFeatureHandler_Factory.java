/*
 * Builds PredictiveDishSearchFeatureHandler objects by reading a PredictiveDishSearchFeature from
 * its provider on each get and handing it to the constructor through newInstance. create only
 * wraps the provider.
 */
package com.renvalio.serp.dishsearch;

import com.renvalio.serp.featureflags.PredictiveDishSearchFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictiveDishSearchFeatureHandler_Factory implements Factory<PredictiveDishSearchFeatureHandler> {
  private final Provider<PredictiveDishSearchFeature> featureProvider;

  public PredictiveDishSearchFeatureHandler_Factory(
      Provider<PredictiveDishSearchFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public PredictiveDishSearchFeatureHandler get() {
    return newInstance(featureProvider.get());
  }

  public static PredictiveDishSearchFeatureHandler_Factory create(
      Provider<PredictiveDishSearchFeature> featureProvider) {
    return new PredictiveDishSearchFeatureHandler_Factory(featureProvider);
  }

  /**
   * Lets a caller that already holds the feature build the handler directly, without a provider.
   */
  public static PredictiveDishSearchFeatureHandler newInstance(
      PredictiveDishSearchFeature feature) {
    return new PredictiveDishSearchFeatureHandler(feature);
  }
}
