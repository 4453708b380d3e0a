/*
 * Creates SwitchMenuUseCase from a ServiceTypeMapper provider. The single provider is read on each
 * get(), and newInstance builds a new use case with it.
 */
package com.renvalio.menu.domain;

import com.renvalio.menu.domain.mapper.ServiceTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchMenuUseCase_Factory implements Factory<SwitchMenuUseCase> {
  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public SwitchMenuUseCase_Factory(Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public SwitchMenuUseCase get() {
    // Nothing is cached here, so every request yields a separate SwitchMenuUseCase.
    return newInstance(serviceTypeMapperProvider.get());
  }

  public static SwitchMenuUseCase_Factory create(
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new SwitchMenuUseCase_Factory(serviceTypeMapperProvider);
  }

  public static SwitchMenuUseCase newInstance(ServiceTypeMapper serviceTypeMapper) {
    return new SwitchMenuUseCase(serviceTypeMapper);
  }
}
