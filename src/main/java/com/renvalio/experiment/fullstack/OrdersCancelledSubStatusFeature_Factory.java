/*
 * Hands OrdersCancelledSubStatusFeature objects to Dagger, building each from an experiment
 * manager and a feature flag manager. The two providers are fixed in final fields at construction.
 * get resolves them each time, and newInstance performs the actual construction.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersCancelledSubStatusFeature_Factory implements Factory<OrdersCancelledSubStatusFeature> {
  /**
   * Final and assigned once in the constructor; the provider itself never changes, though what its
   * get returns may differ between calls.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersCancelledSubStatusFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersCancelledSubStatusFeature get() {
    // Resolves both providers on each call and returns a freshly constructed feature, never a
    // cached one.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersCancelledSubStatusFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersCancelledSubStatusFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Static entry point that needs no factory instance, for callers that already hold both
   * managers.
   */
  public static OrdersCancelledSubStatusFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersCancelledSubStatusFeature(experimentManager, featureFlagManager);
  }
}
