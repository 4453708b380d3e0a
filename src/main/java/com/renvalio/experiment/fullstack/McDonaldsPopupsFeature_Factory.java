/*
 * Supplies instances of its feature class to the Dagger graph from an experiment manager and a
 * feature flag manager. The two providers are stored at creation, resolved in that order by get,
 * and passed through newInstance to the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class McDonaldsPopupsFeature_Factory implements Factory<McDonaldsPopupsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public McDonaldsPopupsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * A new feature object is built on each call; a provider that throws stops the call before
   * construction.
   */
  @Override
  public McDonaldsPopupsFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static McDonaldsPopupsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new McDonaldsPopupsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Direct construction for code that already has both managers.
   */
  public static McDonaldsPopupsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new McDonaldsPopupsFeature(experimentManager, featureFlagManager);
  }
}
