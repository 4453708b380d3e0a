/*
 * Creates CheekyTuesdaySerpPromoTextFeature objects from an ExperimentManager and a
 * FeatureFlagManager. The two providers are captured at construction and consulted only inside
 * get(). get() passes their results in constructor order to newInstance(), which itself touches no
 * provider.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheekyTuesdaySerpPromoTextFeature_Factory implements Factory<CheekyTuesdaySerpPromoTextFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheekyTuesdaySerpPromoTextFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheekyTuesdaySerpPromoTextFeature get() {
    // Both providers are read on each call, so a provider that yields new managers gives each
    // feature its own pair, while one that returns a shared instance makes the features share it.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheekyTuesdaySerpPromoTextFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheekyTuesdaySerpPromoTextFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheekyTuesdaySerpPromoTextFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new CheekyTuesdaySerpPromoTextFeature(experimentManager, featureFlagManager);
  }
}
