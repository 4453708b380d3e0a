/*
 * Dagger factory that builds AllergensNavigator from two feature-flag objects, a popups feature
 * and an allergens feature. The constructor only stores the providers. Each get() call pulls one
 * value from every provider and passes them to newInstance, which calls the navigator's
 * constructor directly.
 */
package com.renvalio.menu.viewmodel.navigator;

import com.renvalio.experiment.fullstack.McDonaldsPopupsFeature;
import com.renvalio.menu.featureflags.MenuStarbucksAllergensFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllergensNavigator_Factory implements Factory<AllergensNavigator> {
  private final Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider;

  private final Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider;

  public AllergensNavigator_Factory(Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider,
      Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider) {
    this.mcDonaldsPopupsFeatureProvider = mcDonaldsPopupsFeatureProvider;
    this.menuStarbucksAllergensFeatureProvider = menuStarbucksAllergensFeatureProvider;
  }

  @Override
  public AllergensNavigator get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // each provider is scoped, not on this factory.
    return newInstance(mcDonaldsPopupsFeatureProvider.get(), menuStarbucksAllergensFeatureProvider.get());
  }

  public static AllergensNavigator_Factory create(
      Provider<McDonaldsPopupsFeature> mcDonaldsPopupsFeatureProvider,
      Provider<MenuStarbucksAllergensFeature> menuStarbucksAllergensFeatureProvider) {
    return new AllergensNavigator_Factory(mcDonaldsPopupsFeatureProvider, menuStarbucksAllergensFeatureProvider);
  }

  /**
   * Builds the navigator from objects the caller already holds, without providers, in the argument
   * order the constructor takes.
   */
  public static AllergensNavigator newInstance(McDonaldsPopupsFeature mcDonaldsPopupsFeature,
      MenuStarbucksAllergensFeature menuStarbucksAllergensFeature) {
    return new AllergensNavigator(mcDonaldsPopupsFeature, menuStarbucksAllergensFeature);
  }
}
