/*
 * Dagger factory for ActiveBasketFinderOnOrdersFeature that keeps providers for its
 * ExperimentManager and FeatureFlagManager and passes their current values to the constructor. No
 * scoping appears here, so each get builds a new feature object.
 */
package com.renvalio.orders.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderOnOrdersFeature_Factory implements Factory<ActiveBasketFinderOnOrdersFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public ActiveBasketFinderOnOrdersFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ActiveBasketFinderOnOrdersFeature get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ActiveBasketFinderOnOrdersFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ActiveBasketFinderOnOrdersFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Public static construction path used by get, so code that already holds both dependencies can
   * build the feature without a factory.
   */
  public static ActiveBasketFinderOnOrdersFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new ActiveBasketFinderOnOrdersFeature(experimentManager, featureFlagManager);
  }
}
