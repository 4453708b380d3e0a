/*
 * Builds PaymentSelectorFeature objects for a Dagger graph from an ExperimentManager provider and
 * a FeatureFlagManager provider. The constructor and create only store the providers. Each get
 * reads both, the experiment manager first, and passes them to newInstance, which calls the
 * feature's constructor. No result is cached, so every get returns a new feature.
 */
package com.renvalio.checkout.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentSelectorFeature_Factory implements Factory<PaymentSelectorFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PaymentSelectorFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PaymentSelectorFeature get() {
    // The providers are read at request time, once each per call, and never when the factory is
    // built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static PaymentSelectorFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PaymentSelectorFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Skips the providers for callers that already hold both managers. The argument order follows
  // the feature constructor.
  public static PaymentSelectorFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new PaymentSelectorFeature(experimentManager, featureFlagManager);
  }
}
