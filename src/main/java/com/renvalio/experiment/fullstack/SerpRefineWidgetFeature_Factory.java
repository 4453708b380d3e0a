/*
 * Supplies SerpRefineWidgetFeature instances to Dagger, building each one from an
 * ExperimentManager and a FeatureFlagManager looked up through stored providers whenever get runs.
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
public final class SerpRefineWidgetFeature_Factory implements Factory<SerpRefineWidgetFeature> {
  // Final and set only by the constructor, so the provider a factory reads never changes over its
  // life.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SerpRefineWidgetFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Static alternative to the constructor, taking the providers in the same order.
  public static SerpRefineWidgetFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SerpRefineWidgetFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // The single place that invokes the feature's constructor; get delegates here after resolving
  // both providers.
  public static SerpRefineWidgetFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new SerpRefineWidgetFeature(experimentManager, featureFlagManager);
  }

  @Override
  public SerpRefineWidgetFeature get() {
    // Every call yields a new feature object.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
