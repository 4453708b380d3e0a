/*
 * Exposes the FOOD_NOT_ARRIVED_YET feature flag as a Boolean binding, asking FeatureFlagManager
 * through OrdersModule on every get().
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_FoodNotYetArrivedEnabledFactory implements Factory<Boolean> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OrdersModule_FoodNotYetArrivedEnabledFactory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so get() never returns null and, unlike the other
    // factories, needs no null check.
    return foodNotYetArrivedEnabled(featureFlagManagerProvider.get());
  }

  public static OrdersModule_FoodNotYetArrivedEnabledFactory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersModule_FoodNotYetArrivedEnabledFactory(featureFlagManagerProvider);
  }

  public static boolean foodNotYetArrivedEnabled(FeatureFlagManager featureFlagManager) {
    return OrdersModule.providesFoodNotYetArrivedEnabled(featureFlagManager);
  }
}
