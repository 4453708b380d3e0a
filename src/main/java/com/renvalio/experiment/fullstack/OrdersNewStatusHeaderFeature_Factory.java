/*
 * Builds OrdersNewStatusHeaderFeature objects for Dagger, each from an experiment manager and a
 * feature flag manager. The providers for both are captured at construction. get resolves them in
 * that order and hands them to newInstance, which invokes the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersNewStatusHeaderFeature_Factory implements Factory<OrdersNewStatusHeaderFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersNewStatusHeaderFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersNewStatusHeaderFeature get() {
    // The providers are resolved freshly on every call, experiment manager first, so each call
    // yields a new feature and never a stored one.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Produces a factory identical to one made with the constructor, holding the same two providers.
   */
  public static OrdersNewStatusHeaderFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersNewStatusHeaderFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Constructs the feature from the two objects given, with no provider involved.
   */
  public static OrdersNewStatusHeaderFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersNewStatusHeaderFeature(experimentManager, featureFlagManager);
  }
}
