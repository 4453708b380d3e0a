/*
 * Builds SnowPlowTrackerFeature objects for Dagger. The factory keeps providers for an
 * ExperimentManager and a FeatureFlagManager. Each time get is called it resolves both and passes
 * them through newInstance to the feature's constructor.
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
public final class SnowPlowTrackerFeature_Factory implements Factory<SnowPlowTrackerFeature> {
  // The provider is stored instead of the manager, which defers the lookup until a feature is
  // requested.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SnowPlowTrackerFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static SnowPlowTrackerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SnowPlowTrackerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Builds the feature directly from managers already in hand, with no provider calls.
  public static SnowPlowTrackerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new SnowPlowTrackerFeature(experimentManager, featureFlagManager);
  }

  @Override
  public SnowPlowTrackerFeature get() {
    // No instance is reused across calls; each get allocates a new feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
