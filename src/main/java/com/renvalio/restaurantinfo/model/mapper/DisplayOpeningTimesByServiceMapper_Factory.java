/*
 * Builds DisplayOpeningTimesByServiceMapper for Dagger from a ServiceTypeMapper provider and a
 * Clock provider. Each get asks both providers once and passes their results to newInstance.
 * Whether mappers share a clock or a ServiceTypeMapper therefore depends on what those providers
 * return.
 */
package com.renvalio.restaurantinfo.model.mapper;

import com.renvalio.restaurantinfo.domain.mapper.ServiceTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DisplayOpeningTimesByServiceMapper_Factory implements Factory<DisplayOpeningTimesByServiceMapper> {
  private final Provider<ServiceTypeMapper> mapperProvider;

  private final Provider<Clock> clockProvider;

  public DisplayOpeningTimesByServiceMapper_Factory(Provider<ServiceTypeMapper> mapperProvider,
      Provider<Clock> clockProvider) {
    this.mapperProvider = mapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DisplayOpeningTimesByServiceMapper get() {
    // The ServiceTypeMapper is fetched before the clock; a failing provider stops the call before
    // the other is asked.
    return newInstance(mapperProvider.get(), clockProvider.get());
  }

  public static DisplayOpeningTimesByServiceMapper_Factory create(
      Provider<ServiceTypeMapper> mapperProvider, Provider<Clock> clockProvider) {
    return new DisplayOpeningTimesByServiceMapper_Factory(mapperProvider, clockProvider);
  }

  public static DisplayOpeningTimesByServiceMapper newInstance(ServiceTypeMapper mapper,
      Clock clock) {
    // Lets callers that already hold both inputs build the mapper without providers.
    return new DisplayOpeningTimesByServiceMapper(mapper, clock);
  }
}
