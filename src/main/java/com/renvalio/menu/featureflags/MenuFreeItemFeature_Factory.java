/*
 * Provides MenuFreeItemFeature objects. Its two stored providers, one for an ExperimentManager and
 * one for a FeatureFlagManager, are read only when get() runs. Their values are forwarded to
 * newInstance(), so neither manager is fixed when the factory itself is created.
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
public final class MenuFreeItemFeature_Factory implements Factory<MenuFreeItemFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuFreeItemFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuFreeItemFeature get() {
    // The experiment manager is fetched first, so if that lookup throws, the flag manager provider
    // is never asked.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuFreeItemFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuFreeItemFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Usable without the injection graph when both managers are already at hand.
  public static MenuFreeItemFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MenuFreeItemFeature(experimentManager, featureFlagManager);
  }
}
