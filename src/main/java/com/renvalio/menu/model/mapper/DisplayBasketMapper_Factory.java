/*
 * Supplies DisplayBasketMapper objects built from a ServiceTypeMapper and a
 * DisplayBasketItemDetailsMapper. The constructor or create() stores the two providers, and each
 * get() takes one value from each before calling newInstance().
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.menu.domain.mapper.ServiceTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayBasketMapper_Factory implements Factory<DisplayBasketMapper> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<DisplayBasketItemDetailsMapper> itemDetailsMapperProvider;

  public DisplayBasketMapper_Factory(Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<DisplayBasketItemDetailsMapper> itemDetailsMapperProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.itemDetailsMapperProvider = itemDetailsMapperProvider;
  }

  @Override
  public DisplayBasketMapper get() {
    // Both providers are read on every call, so their bindings decide whether the mappers passed
    // in are shared or new.
    return newInstance(serviceTypeMapperProvider.get(), itemDetailsMapperProvider.get());
  }

  public static DisplayBasketMapper_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider,
      Provider<DisplayBasketItemDetailsMapper> itemDetailsMapperProvider) {
    return new DisplayBasketMapper_Factory(serviceTypeMapperProvider, itemDetailsMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both mappers. The
   * arguments follow the constructor's order: service-type mapper first, item-details mapper
   * second.
   */
  public static DisplayBasketMapper newInstance(ServiceTypeMapper serviceTypeMapper,
      DisplayBasketItemDetailsMapper itemDetailsMapper) {
    return new DisplayBasketMapper(serviceTypeMapper, itemDetailsMapper);
  }
}
