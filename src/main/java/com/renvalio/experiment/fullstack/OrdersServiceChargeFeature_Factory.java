/*
 * Makes OrdersServiceChargeFeature instances for Dagger from an experiment manager and a feature
 * flag manager. Both come in as providers that stay unresolved until get. get fetches them and
 * passes them to newInstance, the single point where the feature is constructed.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersServiceChargeFeature_Factory implements Factory<OrdersServiceChargeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers without resolving them, so no manager is requested until get runs.
   */
  public OrdersServiceChargeFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersServiceChargeFeature get() {
    // Both providers are looked up in order on each call. A failure in the first lookup prevents
    // the second, and no feature is built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersServiceChargeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersServiceChargeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Usable without any factory instance, when both managers are already available.
   */
  public static OrdersServiceChargeFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersServiceChargeFeature(experimentManager, featureFlagManager);
  }
}
