/*
 * Supplies a java.time.Clock from RestaurantInfoModule as a Dagger factory. Both get and the
 * static method ask the module singleton for the clock and throw if it returns null.
 */
package com.renvalio.restaurantinfo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$restaurant_info_renvalioRelease();
  }

  public static RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory create() {
    // One shared factory is returned, held in a nested class so it is created only when first
    // requested.
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$restaurant_info_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.providesClock$restaurant_info_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory INSTANCE = new RestaurantInfoModule_ProvidesClock$restaurant_info_renvalioReleaseFactory();
  }
}
