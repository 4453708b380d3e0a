/*
 * Builds DomainMenuMapper objects from five providers: a schedule resolver, a preorder resolver, a
 * Clock, a ServiceTypeMapper and a MenuLogger. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() asks each provider in parameter order and forwards
 * the results to newInstance(). newInstance() skips the providers entirely, so a fixed Clock can
 * be passed straight in.
 */
package com.renvalio.menu.domain.mapper;

import com.renvalio.menu.domain.resolver.MenuScheduleResolver;
import com.renvalio.menu.domain.resolver.PreorderResolver;
import com.renvalio.menu.logger.MenuLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DomainMenuMapper_Factory implements Factory<DomainMenuMapper> {
  private final Provider<MenuScheduleResolver> scheduleResolverProvider;

  private final Provider<PreorderResolver> preorderResolverProvider;

  // Must be bound as java.time.Clock, a different type from java.time.Clock, or the dependency graph
  // will not resolve.
  private final Provider<Clock> clockProvider;

  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  private final Provider<MenuLogger> loggerProvider;

  // The parameter order here matches create() and newInstance(), and the three lists line up one
  // to one.
  public DomainMenuMapper_Factory(Provider<MenuScheduleResolver> scheduleResolverProvider,
      Provider<PreorderResolver> preorderResolverProvider, Provider<Clock> clockProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider, Provider<MenuLogger> loggerProvider) {
    this.scheduleResolverProvider = scheduleResolverProvider;
    this.preorderResolverProvider = preorderResolverProvider;
    this.clockProvider = clockProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DomainMenuMapper get() {
    // Returns a new DomainMenuMapper on each call and queries the providers left to right every
    // time, schedule resolver first and logger last.
    return newInstance(scheduleResolverProvider.get(), preorderResolverProvider.get(), clockProvider.get(), serviceTypeMapperProvider.get(), loggerProvider.get());
  }

  public static DomainMenuMapper_Factory create(
      Provider<MenuScheduleResolver> scheduleResolverProvider,
      Provider<PreorderResolver> preorderResolverProvider, Provider<Clock> clockProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider, Provider<MenuLogger> loggerProvider) {
    return new DomainMenuMapper_Factory(scheduleResolverProvider, preorderResolverProvider, clockProvider, serviceTypeMapperProvider, loggerProvider);
  }

  // This static method uses no providers and passes the arguments to the DomainMenuMapper
  // constructor in the same order.
  public static DomainMenuMapper newInstance(MenuScheduleResolver scheduleResolver,
      PreorderResolver preorderResolver, Clock clock, ServiceTypeMapper serviceTypeMapper,
      MenuLogger logger) {
    return new DomainMenuMapper(scheduleResolver, preorderResolver, clock, serviceTypeMapper, logger);
  }
}
