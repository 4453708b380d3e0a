/*
 * Supplies CheekyTuesdayBannerFeature objects, each built from an ExperimentManager and a
 * FeatureFlagManager fetched from providers when get is called. create wraps the providers and
 * newInstance calls the constructor, so among these members only get resolves dependencies.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheekyTuesdayBannerFeature_Factory implements Factory<CheekyTuesdayBannerFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheekyTuesdayBannerFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheekyTuesdayBannerFeature get() {
    // Both managers are fetched on every call and passed experiment manager first, matching the
    // constructor's parameter order.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheekyTuesdayBannerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheekyTuesdayBannerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheekyTuesdayBannerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CheekyTuesdayBannerFeature(experimentManager, featureFlagManager);
  }
}
