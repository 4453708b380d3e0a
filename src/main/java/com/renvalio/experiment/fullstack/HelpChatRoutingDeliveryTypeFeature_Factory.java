/*
 * Supplies HelpChatRoutingDeliveryTypeFeature objects to the Dagger graph from an experiment
 * manager and a feature flag manager. get reads a value from each provider and passes them to
 * newInstance, so the factory holds no state besides the two final providers.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpChatRoutingDeliveryTypeFeature_Factory implements Factory<HelpChatRoutingDeliveryTypeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HelpChatRoutingDeliveryTypeFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Fresh object per call; if a provider throws, the exception leaves get before the constructor
   * runs, and the flag manager provider is not asked if the experiment manager one fails.
   */
  @Override
  public HelpChatRoutingDeliveryTypeFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HelpChatRoutingDeliveryTypeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HelpChatRoutingDeliveryTypeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand.
   */
  public static HelpChatRoutingDeliveryTypeFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HelpChatRoutingDeliveryTypeFeature(experimentManager, featureFlagManager);
  }
}
