/*
 * Supplies OrdersVoucherMessageFeature instances to Dagger, each built from an ExperimentManager
 * and a FeatureFlagManager. Providers are stored at construction and asked for values only when
 * get runs, so nothing is resolved while the factory is being wired up.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersVoucherMessageFeature_Factory implements Factory<OrdersVoucherMessageFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersVoucherMessageFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Static entry point with the same effect as calling the constructor with these two providers in
  // the same order.
  public static OrdersVoucherMessageFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersVoucherMessageFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OrdersVoucherMessageFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new OrdersVoucherMessageFeature(experimentManager, featureFlagManager);
  }

  @Override
  public OrdersVoucherMessageFeature get() {
    // The experiment manager is resolved before the flag manager, matching the order of the
    // constructor's parameters.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
