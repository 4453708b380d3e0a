package com.renvalio.checkout;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeliveryNotesFeature_Factory implements Factory<DeliveryNotesFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DeliveryNotesFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DeliveryNotesFeature get() {
    // Java evaluates arguments left to right, so the experiment manager is fetched before the
    // feature flag manager, and an exception from the first lookup skips the second.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static DeliveryNotesFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DeliveryNotesFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static DeliveryNotesFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new DeliveryNotesFeature(experimentManager, featureFlagManager);
  }
}
