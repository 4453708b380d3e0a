/*
 * Creates SerpEtaOnCardsFeature objects for Dagger. The factory stores providers for an
 * ExperimentManager and a FeatureFlagManager. get resolves them and builds a fresh feature through
 * newInstance.
 */
package com.renvalio.experiment.fullstack;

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
public final class SerpEtaOnCardsFeature_Factory implements Factory<SerpEtaOnCardsFeature> {
  // Held as a provider so that the manager is requested only when a feature is built.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SerpEtaOnCardsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Gives the same result as calling the constructor directly with these two providers.
  public static SerpEtaOnCardsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SerpEtaOnCardsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static SerpEtaOnCardsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new SerpEtaOnCardsFeature(experimentManager, featureFlagManager);
  }

  @Override
  public SerpEtaOnCardsFeature get() {
    // A failure from either provider propagates out of get and no feature is created.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
