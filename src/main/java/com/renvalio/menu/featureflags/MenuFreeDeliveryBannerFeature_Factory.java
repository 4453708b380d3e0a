/*
 * Makes MenuFreeDeliveryBannerFeature objects from an ExperimentManager and a FeatureFlagManager.
 * Both arrive as providers held in final fields. get() queries them in declaration order on every
 * call and passes the results to newInstance(). newInstance() can also build the feature directly,
 * without any providers.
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
public final class MenuFreeDeliveryBannerFeature_Factory implements Factory<MenuFreeDeliveryBannerFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Both providers are kept as given and neither is checked for null here, so a missing one
  // surfaces as an exception in get().
  public MenuFreeDeliveryBannerFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuFreeDeliveryBannerFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuFreeDeliveryBannerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MenuFreeDeliveryBannerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Returns a new feature on each call.
  public static MenuFreeDeliveryBannerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MenuFreeDeliveryBannerFeature(experimentManager, featureFlagManager);
  }
}
