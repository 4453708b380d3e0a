/*
 * Builds CheckoutHideTimeOnAsapFeature objects for a Dagger graph from an ExperimentManager
 * provider and a FeatureFlagManager provider. create or the constructor only stores the two
 * providers. Each get reads both, the experiment manager first, and hands the values to
 * newInstance, which calls the feature's constructor. Nothing is cached, so every get returns a
 * distinct feature object.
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
public final class CheckoutHideTimeOnAsapFeature_Factory implements Factory<CheckoutHideTimeOnAsapFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheckoutHideTimeOnAsapFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheckoutHideTimeOnAsapFeature get() {
    // Both providers are read on every call, so each new feature gets the managers the providers
    // return at that moment.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheckoutHideTimeOnAsapFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckoutHideTimeOnAsapFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Builds the feature from managers the caller has already resolved, with no provider lookup. The
  // argument order matches the feature constructor.
  public static CheckoutHideTimeOnAsapFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CheckoutHideTimeOnAsapFeature(experimentManager, featureFlagManager);
  }
}
