/*
 * Builds OrdersEtaInThePastFeature instances for Dagger from an experiment manager and a feature
 * flag manager. The constructor stores their providers. get resolves them in argument order and
 * passes the results to newInstance, which runs the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersEtaInThePastFeature_Factory implements Factory<OrdersEtaInThePastFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Assigns the providers once; nothing is fetched from them at this point.
   */
  public OrdersEtaInThePastFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersEtaInThePastFeature get() {
    // Every call performs two provider lookups and yields a fresh feature. A provider exception
    // aborts the call before any feature exists.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersEtaInThePastFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersEtaInThePastFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Lets callers that hold both managers build the feature without creating a factory or any
   * providers.
   */
  public static OrdersEtaInThePastFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersEtaInThePastFeature(experimentManager, featureFlagManager);
  }
}
