/*
 * Produces MenuDishShowcaseApiFeature objects by pairing an ExperimentManager and a
 * FeatureFlagManager taken from two stored providers. Each get() call fetches both values again,
 * in that order, and builds a fresh feature object through newInstance(). The factory keeps no
 * feature instance of its own.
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
public final class MenuDishShowcaseApiFeature_Factory implements Factory<MenuDishShowcaseApiFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuDishShowcaseApiFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuDishShowcaseApiFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  // Returns a new factory on every call, unlike the holder-backed factories in the mapper package.
  public static MenuDishShowcaseApiFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuDishShowcaseApiFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static MenuDishShowcaseApiFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // The constructor receives the experiment manager first, then the flag manager.
    return new MenuDishShowcaseApiFeature(experimentManager, featureFlagManager);
  }
}
