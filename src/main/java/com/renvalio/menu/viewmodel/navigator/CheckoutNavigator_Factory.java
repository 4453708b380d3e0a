/*
 * Dagger factory that assembles CheckoutNavigator from four dependencies: a display-data mapper, a
 * popups feature, an allergens feature and the feature flag manager. Providers are stored at
 * construction and resolved only when get() runs, so building the factory touches none of them.
 * create() and the public constructor are equivalent entry points, and newInstance() is the single
 * place that calls the navigator's constructor.
 */
package com.renvalio.menu.viewmodel.navigator;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.McDonaldsPopupsFeature;
import com.renvalio.menu.featureflags.MenuStarbucksAllergensFeature;
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutNavigator_Factory implements Factory<CheckoutNavigator> {
  private final Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider;

  private final Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider;

  private final Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheckoutNavigator_Factory(
      Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider,
      Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider,
      Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.displayCheckoutDataMapperProvider = displayCheckoutDataMapperProvider;
    this.mcDonaldsPopupsFeatureProvider = mcDonaldsPopupsFeatureProvider;
    this.menuStarbucksAllergensFeatureProvider = menuStarbucksAllergensFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheckoutNavigator get() {
    // Each provider is asked once per call, mapper first and flag manager last. A new navigator is
    // returned every time, while sharing of the dependencies depends on each provider's own
    // scoping.
    return newInstance(displayCheckoutDataMapperProvider.get(), mcDonaldsPopupsFeatureProvider.get(), menuStarbucksAllergensFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheckoutNavigator_Factory create(
      Provider<DisplayCheckoutDataMapper> displayCheckoutDataMapperProvider,
      Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider,
      Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheckoutNavigator_Factory(displayCheckoutDataMapperProvider, mcDonaldsPopupsFeatureProvider, menuStarbucksAllergensFeatureProvider, featureFlagManagerProvider);
  }

  /**
   * Lets code that already holds the four objects build a navigator without going through
   * providers.
   */
  public static CheckoutNavigator newInstance(DisplayCheckoutDataMapper displayCheckoutDataMapper,
      McDonaldsPopupsFeature mcDonaldsPopupsFeature,
      MenuStarbucksAllergensFeature menuStarbucksAllergensFeature,
      FeatureFlagManager featureFlagManager) {
    return new CheckoutNavigator(displayCheckoutDataMapper, mcDonaldsPopupsFeature, menuStarbucksAllergensFeature, featureFlagManager);
  }
}
