/*
 * Dagger factory that creates InAppReviewsFeature from an ExperimentManager and a
 * FeatureFlagManager, each obtained from a stored provider when get runs.
 */
package com.renvalio.orders.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppReviewsFeature_Factory implements Factory<InAppReviewsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public InAppReviewsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public InAppReviewsFeature get() {
    // Each get resolves both dependencies afresh and returns a new feature instance; nothing is
    // cached.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static InAppReviewsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Returns a new factory on every call because it captures the given providers.
    return new InAppReviewsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static InAppReviewsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // Static construction path shared by get; it performs no null checks on its arguments.
    return new InAppReviewsFeature(experimentManager, featureFlagManager);
  }
}
