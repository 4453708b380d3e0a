/*
 * Builds MenuDealVariationDescriptionFeature objects from two providers, one for an
 * ExperimentManager and one for a FeatureFlagManager. The providers are kept in fields and read
 * only inside get(), experiment manager first. The two results go to newInstance(), which calls
 * the feature's constructor with them in that same order.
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
public final class MenuDealVariationDescriptionFeature_Factory implements Factory<MenuDealVariationDescriptionFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // The constructor stores the providers without calling them, so building the factory never asks
  // either provider for its manager.
  public MenuDealVariationDescriptionFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuDealVariationDescriptionFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuDealVariationDescriptionFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuDealVariationDescriptionFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // A static path for callers that already hold both managers, and no provider is touched.
  public static MenuDealVariationDescriptionFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new MenuDealVariationDescriptionFeature(experimentManager, featureFlagManager);
  }
}
