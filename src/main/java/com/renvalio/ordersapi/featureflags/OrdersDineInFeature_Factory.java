/*
 * Builds OrdersDineInFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. get() reads both providers, experiment manager first, and passes them to
 * newInstance, which calls the constructor directly. create() only wraps the two providers for
 * later use.
 */
package com.renvalio.ordersapi.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersDineInFeature_Factory implements Factory<OrdersDineInFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersDineInFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * A new OrdersDineInFeature is made on every call. Only the two managers may be shared,
   * depending on what the providers return.
   */
  @Override
  public OrdersDineInFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersDineInFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersDineInFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OrdersDineInFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersDineInFeature(experimentManager, featureFlagManager);
  }
}
