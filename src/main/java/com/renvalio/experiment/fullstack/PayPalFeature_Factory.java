/*
 * Creates PayPalFeature objects for Dagger by pulling an ExperimentManager and a
 * FeatureFlagManager from stored providers each time get is called.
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
public final class PayPalFeature_Factory implements Factory<PayPalFeature> {
  // Both provider fields are final and assigned only in the constructor, so one factory always
  // reads from the same two sources.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PayPalFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static PayPalFeature_Factory create(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PayPalFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Bypasses the providers entirely and forwards the given managers straight to the PayPalFeature
  // constructor.
  public static PayPalFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new PayPalFeature(experimentManager, featureFlagManager);
  }

  @Override
  public PayPalFeature get() {
    // Each call builds a new PayPalFeature object.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
