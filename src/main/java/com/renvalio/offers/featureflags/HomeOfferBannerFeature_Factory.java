/*
 * Creates HomeOfferBannerFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. get() obtains one value from each provider and passes them to newInstance(),
 * which constructs the feature. No instance is retained between calls, so each get() returns a new
 * object.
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
public final class HomeOfferBannerFeature_Factory implements Factory<HomeOfferBannerFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomeOfferBannerFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeOfferBannerFeature get() {
    // The managers are fetched in constructor order on every call; a provider that throws stops
    // construction.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeOfferBannerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeOfferBannerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Builds the feature straight from resolved managers, with no providers involved.
  public static HomeOfferBannerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomeOfferBannerFeature(experimentManager, featureFlagManager);
  }
}
