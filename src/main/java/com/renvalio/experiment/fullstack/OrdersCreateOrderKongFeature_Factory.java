/*
 * Supplies OrdersCreateOrderKongFeature objects to Dagger, built from an experiment manager and a
 * feature flag manager. The two providers are kept in final fields and resolved lazily. get
 * resolves both and passes them to newInstance, the one place the feature's constructor is called.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersCreateOrderKongFeature_Factory implements Factory<OrdersCreateOrderKongFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersCreateOrderKongFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersCreateOrderKongFeature get() {
    // Asks the experiment manager provider first and the flag manager provider second. An
    // exception from either propagates out of get, and no feature is returned.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; it wraps the same two providers in a new factory.
   */
  public static OrdersCreateOrderKongFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersCreateOrderKongFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Also usable without a factory, for callers holding both managers directly.
   */
  public static OrdersCreateOrderKongFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersCreateOrderKongFeature(experimentManager, featureFlagManager);
  }
}
