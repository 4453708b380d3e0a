/*
 * Supplies RestaurantInfoRepository objects to Dagger from five dependencies: a restaurant info
 * service, coroutine contexts, network configuration, a country code and a crash logger. The
 * constructor only stores the providers, and nothing is resolved until get(). get() fetches one
 * value from each provider in declaration order and hands them to newInstance. create is the
 * static way to wrap providers, while newInstance builds straight from concrete values.
 */
package com.renvalio.activebasketfinder.repository;

import com.renvalio.activebasketfinder.network.api.RestaurantInfoService;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantInfoRepository_Factory implements Factory<RestaurantInfoRepository> {
  private final Provider<RestaurantInfoService> restaurantInfoServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Null providers are not checked here; a null would surface only when get() dereferences it.
   */
  public RestaurantInfoRepository_Factory(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.restaurantInfoServiceProvider = restaurantInfoServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public RestaurantInfoRepository get() {
    // Providers are read left to right, so if a later provider throws, the earlier ones have
    // already been resolved. Every call resolves afresh, and sharing depends only on how each
    // binding is scoped.
    return newInstance(restaurantInfoServiceProvider.get(), coroutineContextsProvider.get(), networkConfigurationProvider.get(), countryCodeProvider.get(), crashLoggerProvider.get());
  }

  public static RestaurantInfoRepository_Factory create(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantInfoRepository_Factory(restaurantInfoServiceProvider, coroutineContextsProvider, networkConfigurationProvider, countryCodeProvider, crashLoggerProvider);
  }

  /**
   * This is the only place the repository constructor is called here. If that constructor gains or
   * reorders parameters, this signature, get() and create must change together.
   */
  public static RestaurantInfoRepository newInstance(
      RestaurantInfoService restaurantInfoService, CoroutineContexts coroutineContexts,
      NetworkConfiguration networkConfiguration, CountryCode countryCode,
      CrashLogger crashLogger) {
    return new RestaurantInfoRepository(restaurantInfoService, coroutineContexts, networkConfiguration, countryCode, crashLogger);
  }
}
