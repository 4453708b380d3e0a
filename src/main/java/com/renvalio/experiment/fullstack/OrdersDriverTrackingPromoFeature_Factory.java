/*
 * Hands out OrdersDriverTrackingPromoFeature objects to Dagger, each built from an experiment
 * manager and a feature flag manager. The providers for both are kept as final fields. get
 * resolves them and hands the pair to newInstance for construction.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersDriverTrackingPromoFeature_Factory implements Factory<OrdersDriverTrackingPromoFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers as given with no null check; a missing provider shows up only as a
   * NullPointerException when get is called.
   */
  public OrdersDriverTrackingPromoFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersDriverTrackingPromoFeature get() {
    // The providers are consulted anew on each call, so any sharing of the managers between
    // features is decided by those providers, not by this factory.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersDriverTrackingPromoFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersDriverTrackingPromoFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Calls new directly with the supplied managers and involves no provider at all.
   */
  public static OrdersDriverTrackingPromoFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersDriverTrackingPromoFeature(experimentManager, featureFlagManager);
  }
}
