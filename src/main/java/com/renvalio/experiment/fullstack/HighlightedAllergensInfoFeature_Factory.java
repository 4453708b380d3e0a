/*
 * Supplies HighlightedAllergensInfoFeature objects to the Dagger graph from an experiment manager
 * and a feature flag manager. The factory only stores their providers; get resolves both and
 * passes them to newInstance, which constructs the feature.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HighlightedAllergensInfoFeature_Factory implements Factory<HighlightedAllergensInfoFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Fields are final and assigned here once, so one factory can be shared across every request for
   * the feature.
   */
  public HighlightedAllergensInfoFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Nothing is cached: every call builds a new object from freshly resolved values.
   */
  @Override
  public HighlightedAllergensInfoFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HighlightedAllergensInfoFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HighlightedAllergensInfoFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HighlightedAllergensInfoFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HighlightedAllergensInfoFeature(experimentManager, featureFlagManager);
  }
}
