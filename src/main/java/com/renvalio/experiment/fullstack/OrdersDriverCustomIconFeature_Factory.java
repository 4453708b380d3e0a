/*
 * Creates OrdersDriverCustomIconFeature instances for Dagger from an experiment manager and a
 * feature flag manager. Both are reached through providers stored at construction. get resolves
 * them in declaration order and passes them to newInstance, which constructs the feature.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersDriverCustomIconFeature_Factory implements Factory<OrdersDriverCustomIconFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Saves both providers without calling them, so building the factory never triggers creation of
   * the managers.
   */
  public OrdersDriverCustomIconFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersDriverCustomIconFeature get() {
    // No caching takes place: each call resolves the providers again and builds another feature
    // object through newInstance.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersDriverCustomIconFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersDriverCustomIconFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * The only spot where the feature's constructor runs; get and direct callers both end up here.
   */
  public static OrdersDriverCustomIconFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersDriverCustomIconFeature(experimentManager, featureFlagManager);
  }
}
