/*
 * Creates LocationLogger instances for Dagger, each wrapping the Kirk value that the single stored
 * provider returns when get() is called. create builds the factory, and newInstance constructs a
 * logger from a Kirk the caller already holds.
 */
package com.renvalio.location.api.logger;

import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationLogger_Factory implements Factory<LocationLogger> {
  private final Provider<Kirk> kirkProvider;

  public LocationLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public LocationLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static LocationLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new LocationLogger_Factory(kirkProvider);
  }

  public static LocationLogger newInstance(Kirk kirk) {
    return new LocationLogger(kirk);
  }
}
