/*
 * Builds the ApiToDomainMapper from a CountryCode and a Clock by handing both to the network
 * module's provideApiToDomainMapper. get() resolves the two providers on every call, and the
 * static provideApiToDomainMapper lets a caller that already holds both values skip the providers.
 */
package com.renvalio.serp.screen.model.network;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory implements Factory<ApiToDomainMapper> {
  private final Provider<CountryCode> countryCode;

  private final Provider<Clock> clock;

  public RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory(
      Provider<CountryCode> countryCode, Provider<Clock> clock) {
    this.countryCode = countryCode;
    this.clock = clock;
  }

  @Override
  public ApiToDomainMapper get() {
    // countryCode is resolved before clock, and both providers are asked again on each get(), so
    // whether mappers are shared depends on how these providers are bound.
    return provideApiToDomainMapper(countryCode.get(), clock.get());
  }

  public static RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory create(
      Provider<CountryCode> countryCode, Provider<Clock> clock) {
    return new RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory(countryCode, clock);
  }

  public static ApiToDomainMapper provideApiToDomainMapper(CountryCode countryCode, Clock clock) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null mapper never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(RestaurantSearchNetworkModule.INSTANCE.provideApiToDomainMapper(countryCode, clock));
  }
}
