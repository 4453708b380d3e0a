/*
 * Produces OrdersTimeBandsPostOrderFeature objects for Dagger out of an experiment manager and a
 * feature flag manager. The two providers are held in final fields. get resolves them and passes
 * the resulting objects to newInstance, which calls the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersTimeBandsPostOrderFeature_Factory implements Factory<OrdersTimeBandsPostOrderFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Assigns both providers once and performs no lookups, so creating the factory never creates the
   * managers themselves.
   */
  public OrdersTimeBandsPostOrderFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersTimeBandsPostOrderFeature get() {
    // Every call resolves the experiment manager and then the flag manager, and returns a separate
    // new feature built from that pair.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersTimeBandsPostOrderFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersTimeBandsPostOrderFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Runs the feature's constructor with exactly the managers supplied and consults no provider.
   */
  public static OrdersTimeBandsPostOrderFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersTimeBandsPostOrderFeature(experimentManager, featureFlagManager);
  }
}
