/*
 * Creates OrdersAwaitingConfirmationOrderStatusFeature instances for Dagger from an experiment
 * manager and a feature flag manager. Both arrive as providers. The factory holds them without
 * resolving them, and get turns them into concrete objects just before newInstance runs the
 * feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersAwaitingConfirmationOrderStatusFeature_Factory implements Factory<OrdersAwaitingConfirmationOrderStatusFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersAwaitingConfirmationOrderStatusFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersAwaitingConfirmationOrderStatusFeature get() {
    // The experiment manager is fetched before the flag manager. An exception from the first
    // leaves the second provider untouched, and no feature is returned.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersAwaitingConfirmationOrderStatusFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersAwaitingConfirmationOrderStatusFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Bypasses the stored providers entirely. Only the two objects passed in go to the feature's
   * constructor, and a new feature is made on every call.
   */
  public static OrdersAwaitingConfirmationOrderStatusFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersAwaitingConfirmationOrderStatusFeature(experimentManager, featureFlagManager);
  }
}
