/*
 * Constructs RestaurantInfoRepository instances from five dependencies: the restaurant info
 * service, coroutine contexts, network configuration, country code and crash logger. The factory
 * stores one provider per dependency. get() resolves all five before calling newInstance, which
 * invokes the constructor directly with no null check.
 */
package com.renvalio.restaurantinfo.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantInfoRepository_Factory implements Factory<RestaurantInfoRepository> {
  private final Provider<RestaurantInfoService> serviceProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<CountryCode> codeProvider;

  private final Provider<CrashLogger> loggerProvider;

  public RestaurantInfoRepository_Factory(Provider<RestaurantInfoService> serviceProvider,
      Provider<CoroutineContexts> contextsProvider,
      Provider<NetworkConfiguration> configurationProvider, Provider<CountryCode> codeProvider,
      Provider<CrashLogger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.contextsProvider = contextsProvider;
    this.configurationProvider = configurationProvider;
    this.codeProvider = codeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RestaurantInfoRepository get() {
    // Providers are asked in the order of newInstance's parameters, service first and logger last.
    // A new repository is returned on every call.
    return newInstance(serviceProvider.get(), contextsProvider.get(), configurationProvider.get(), codeProvider.get(), loggerProvider.get());
  }

  public static RestaurantInfoRepository_Factory create(
      Provider<RestaurantInfoService> serviceProvider,
      Provider<CoroutineContexts> contextsProvider,
      Provider<NetworkConfiguration> configurationProvider, Provider<CountryCode> codeProvider,
      Provider<CrashLogger> loggerProvider) {
    return new RestaurantInfoRepository_Factory(serviceProvider, contextsProvider, configurationProvider, codeProvider, loggerProvider);
  }

  /**
   * Parameter order here must stay aligned with the repository constructor. Because get() passes
   * its arguments in this order, the order also fixes which provider is resolved first.
   */
  public static RestaurantInfoRepository newInstance(RestaurantInfoService service,
      CoroutineContexts contexts, NetworkConfiguration configuration, CountryCode code,
      CrashLogger logger) {
    return new RestaurantInfoRepository(service, contexts, configuration, code, logger);
  }
}
