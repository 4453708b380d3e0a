/*
 * Supplies MenuRepositionSearchFeature objects from an ExperimentManager and a FeatureFlagManager,
 * each taken from a provider stored at construction. Every get() call reads both providers again
 * and builds a new feature through newInstance(). The factory holds only the providers, never a
 * feature instance.
 */
package com.renvalio.menu.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuRepositionSearchFeature_Factory implements Factory<MenuRepositionSearchFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // The parameter order matches create(), get() and newInstance(): experiment manager first, then
  // flag manager.
  public MenuRepositionSearchFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuRepositionSearchFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuRepositionSearchFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Each call allocates a separate factory around the same two providers.
    return new MenuRepositionSearchFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static MenuRepositionSearchFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MenuRepositionSearchFeature(experimentManager, featureFlagManager);
  }
}
