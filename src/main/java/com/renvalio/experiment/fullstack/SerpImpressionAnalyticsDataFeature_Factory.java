/*
 * Produces SerpImpressionAnalyticsDataFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. Providers for both are captured up front. get turns them into values and
 * hands them to newInstance, which calls the constructor.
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
public final class SerpImpressionAnalyticsDataFeature_Factory implements Factory<SerpImpressionAnalyticsDataFeature> {
  // Assigned once; the factory does not cache the manager this provider returns.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SerpImpressionAnalyticsDataFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static SerpImpressionAnalyticsDataFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SerpImpressionAnalyticsDataFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Skips the provider lookup, so it can be used wherever both managers are already available.
  public static SerpImpressionAnalyticsDataFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new SerpImpressionAnalyticsDataFeature(experimentManager, featureFlagManager);
  }

  @Override
  public SerpImpressionAnalyticsDataFeature get() {
    // Arguments are evaluated left to right, so the experiment manager is fetched before the flag
    // manager.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
