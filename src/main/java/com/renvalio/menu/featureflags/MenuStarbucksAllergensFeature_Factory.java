/*
 * Supplies this file's allergens feature objects, built from an ExperimentManager and a
 * FeatureFlagManager. Both come from providers that the constructor stores and get() reads on each
 * call, the experiment manager first and then the flag manager. newInstance() passes them to the
 * feature's constructor in that order, which gives a new object per call.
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
public final class MenuStarbucksAllergensFeature_Factory implements Factory<MenuStarbucksAllergensFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuStarbucksAllergensFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // The providers are only stored here, and no manager is fetched until get() runs.
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuStarbucksAllergensFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuStarbucksAllergensFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuStarbucksAllergensFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // A static entry point that bypasses both providers.
  public static MenuStarbucksAllergensFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MenuStarbucksAllergensFeature(experimentManager, featureFlagManager);
  }
}
