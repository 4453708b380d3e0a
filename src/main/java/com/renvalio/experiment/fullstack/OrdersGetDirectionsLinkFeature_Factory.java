/*
 * Supplies OrdersGetDirectionsLinkFeature objects to Dagger using an experiment manager and a
 * feature flag manager. These arrive as providers, kept unresolved until get. get resolves both
 * and sends them through newInstance, where the feature is constructed.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersGetDirectionsLinkFeature_Factory implements Factory<OrdersGetDirectionsLinkFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersGetDirectionsLinkFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersGetDirectionsLinkFeature get() {
    // Calls the experiment manager provider before the flag manager provider, then builds a new
    // feature. Repeated calls never return the same feature instance.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Returns a separate factory wrapping the same providers, with the same effect as the public
   * constructor.
   */
  public static OrdersGetDirectionsLinkFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersGetDirectionsLinkFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Forwards the given managers straight to the feature's constructor without touching any
   * provider.
   */
  public static OrdersGetDirectionsLinkFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersGetDirectionsLinkFeature(experimentManager, featureFlagManager);
  }
}
