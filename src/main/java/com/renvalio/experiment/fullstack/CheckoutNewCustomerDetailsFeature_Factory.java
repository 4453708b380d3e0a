/*
 * Supplies CheckoutNewCustomerDetailsFeature objects built from an ExperimentManager and a
 * FeatureFlagManager. create() and the constructor only capture two providers. get() resolves both
 * on each call and delegates to newInstance(), the one place the feature's constructor is invoked,
 * so any change to that constructor's parameters must be mirrored here.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutNewCustomerDetailsFeature_Factory implements Factory<CheckoutNewCustomerDetailsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheckoutNewCustomerDetailsFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheckoutNewCustomerDetailsFeature get() {
    // Each call yields a separate feature; whether the two managers are shared across calls is
    // decided by their providers.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheckoutNewCustomerDetailsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckoutNewCustomerDetailsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheckoutNewCustomerDetailsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CheckoutNewCustomerDetailsFeature(experimentManager, featureFlagManager);
  }
}
