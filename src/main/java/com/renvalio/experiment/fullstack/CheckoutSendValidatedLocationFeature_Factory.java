/*
 * Turns providers of an ExperimentManager and a FeatureFlagManager into
 * CheckoutSendValidatedLocationFeature instances. The providers are saved once. get() fetches a
 * value from each, experiment manager first, and passes both to newInstance(), which constructs
 * the feature directly and can also be called with managers obtained some other way.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutSendValidatedLocationFeature_Factory implements Factory<CheckoutSendValidatedLocationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Holds references only; nothing is resolved or validated until get(), so building the factory
   * has no effect on the managers.
   */
  public CheckoutSendValidatedLocationFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheckoutSendValidatedLocationFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheckoutSendValidatedLocationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckoutSendValidatedLocationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheckoutSendValidatedLocationFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new CheckoutSendValidatedLocationFeature(experimentManager, featureFlagManager);
  }
}
