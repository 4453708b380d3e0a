/*
 * Produces OrdersDriverReassignOrderStatusFeature objects for Dagger from an experiment manager
 * and a feature flag manager. The two providers stay unresolved in final fields until get runs.
 * get then resolves both and delegates construction to the static newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersDriverReassignOrderStatusFeature_Factory implements Factory<OrdersDriverReassignOrderStatusFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersDriverReassignOrderStatusFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersDriverReassignOrderStatusFeature get() {
    // Resolves the experiment manager and then the flag manager; should the first throw, the
    // second is never requested. A successful call always returns a newly constructed feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that produces an identical factory from the same two
   * providers.
   */
  public static OrdersDriverReassignOrderStatusFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersDriverReassignOrderStatusFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Accepts ready objects instead of providers and forwards them unchanged, building a separate
   * feature on each call.
   */
  public static OrdersDriverReassignOrderStatusFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersDriverReassignOrderStatusFeature(experimentManager, featureFlagManager);
  }
}
