/*
 * Creates HomePromotionEuro2020Feature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. get() resolves both stored providers and passes them to newInstance(), which
 * calls the constructor. No instance is cached, so each call returns a new feature object.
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
public final class HomePromotionEuro2020Feature_Factory implements Factory<HomePromotionEuro2020Feature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomePromotionEuro2020Feature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomePromotionEuro2020Feature get() {
    // The experiment manager is resolved before the feature flag manager on every call, matching
    // the constructor signature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  // Stores the providers without calling them; resolution happens only inside get().
  public static HomePromotionEuro2020Feature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomePromotionEuro2020Feature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HomePromotionEuro2020Feature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomePromotionEuro2020Feature(experimentManager, featureFlagManager);
  }
}
