/*
 * Supplies the FOOD_NOT_ARRIVED_YET boolean to the graph. On each get it takes a
 * FeatureFlagManager from its provider and calls the module's flag method. The static helper makes
 * the same call directly, for callers that already hold a manager.
 */
package com.renvalio.app.di;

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
public final class JEApplicationModule_FoodNotYetArrivedEnabledFactory implements Factory<Boolean> {
  private final JEApplicationModule module;

  private final Provider<FeatureFlagManager> managerProvider;

  // Stores the module and the provider without resolving anything. The manager is fetched only
  // when get runs.
  public JEApplicationModule_FoodNotYetArrivedEnabledFactory(JEApplicationModule module,
      Provider<FeatureFlagManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is boxed to Boolean and nothing is cached, so each get asks the flag
    // manager again.
    return foodNotYetArrivedEnabled(module, managerProvider.get());
  }

  public static JEApplicationModule_FoodNotYetArrivedEnabledFactory create(
      JEApplicationModule module, Provider<FeatureFlagManager> managerProvider) {
    return new JEApplicationModule_FoodNotYetArrivedEnabledFactory(module, managerProvider);
  }

  // No null check is applied here because the module method returns a primitive boolean, which
  // cannot be null.
  public static boolean foodNotYetArrivedEnabled(JEApplicationModule instance,
      FeatureFlagManager featureFlagManager) {
    return instance.provideFoodNotYetArrivedEnabled(featureFlagManager);
  }
}
