/*
 * Supplies PaymentOptionsKongFeature objects to Dagger by pairing an ExperimentManager with a
 * FeatureFlagManager. create() only stores the two providers. Nothing is resolved until get()
 * runs, and get() resolves both providers on every call before building a fresh feature through
 * newInstance().
 */
package com.renvalio.checkout.features;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentOptionsKongFeature_Factory implements Factory<PaymentOptionsKongFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PaymentOptionsKongFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PaymentOptionsKongFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static PaymentOptionsKongFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PaymentOptionsKongFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * This method adds no null check of its own, and the arguments go straight to the constructor.
   * Callers that already hold both managers can use it without a factory.
   */
  public static PaymentOptionsKongFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new PaymentOptionsKongFeature(experimentManager, featureFlagManager);
  }
}
