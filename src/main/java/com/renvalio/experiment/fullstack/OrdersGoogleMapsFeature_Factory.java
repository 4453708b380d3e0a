/*
 * Creates OrdersGoogleMapsFeature instances for Dagger from an experiment manager and a feature
 * flag manager. The two providers sit in final fields until get resolves them, and newInstance
 * then constructs the feature from the resolved pair.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersGoogleMapsFeature_Factory implements Factory<OrdersGoogleMapsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Captures both providers and defers any lookup until get, so building the factory has no effect
   * on the managers.
   */
  public OrdersGoogleMapsFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersGoogleMapsFeature get() {
    // Each call repeats both lookups and produces a brand-new feature. If either lookup throws,
    // the exception propagates and nothing is returned.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersGoogleMapsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersGoogleMapsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Static construction path shared by get and any caller with the managers already in hand.
   */
  public static OrdersGoogleMapsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersGoogleMapsFeature(experimentManager, featureFlagManager);
  }
}
