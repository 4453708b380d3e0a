/*
 * Creates HomePromotionsBrandFilterFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. create() keeps the two providers. get() resolves them and forwards the
 * values to newInstance(), which constructs the feature. Nothing is retained between calls, so
 * every get() yields a separate instance.
 */
package com.renvalio.offers.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePromotionsBrandFilterFeature_Factory implements Factory<HomePromotionsBrandFilterFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomePromotionsBrandFilterFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomePromotionsBrandFilterFeature get() {
    // Each get() asks both providers again, experiment manager first, instead of reusing values
    // from an earlier call.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomePromotionsBrandFilterFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomePromotionsBrandFilterFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Builds the feature straight from resolved managers, with no Provider needed.
  public static HomePromotionsBrandFilterFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomePromotionsBrandFilterFeature(experimentManager, featureFlagManager);
  }
}
