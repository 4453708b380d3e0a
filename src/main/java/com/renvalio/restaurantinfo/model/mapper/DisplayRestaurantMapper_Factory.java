/*
 * Builds DisplayRestaurantMapper for Dagger, wrapping one DisplayOpeningTimesByServiceMapper taken
 * from the provider the factory holds.
 */
package com.renvalio.restaurantinfo.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DisplayRestaurantMapper_Factory implements Factory<DisplayRestaurantMapper> {
  private final Provider<DisplayOpeningTimesByServiceMapper> mapperProvider;

  public DisplayRestaurantMapper_Factory(
      Provider<DisplayOpeningTimesByServiceMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DisplayRestaurantMapper get() {
    // The inner mapper is requested anew on each get, so sharing depends entirely on the provider
    // passed to create.
    return newInstance(mapperProvider.get());
  }

  public static DisplayRestaurantMapper_Factory create(
      Provider<DisplayOpeningTimesByServiceMapper> mapperProvider) {
    return new DisplayRestaurantMapper_Factory(mapperProvider);
  }

  public static DisplayRestaurantMapper newInstance(DisplayOpeningTimesByServiceMapper mapper) {
    // Lets callers that already hold the inner mapper build one directly.
    return new DisplayRestaurantMapper(mapper);
  }
}
