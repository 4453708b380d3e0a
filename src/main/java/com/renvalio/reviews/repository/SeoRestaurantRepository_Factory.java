/*
 * Creates SeoRestaurantRepository instances from providers for the reviews service, coroutine
 * contexts, network configuration, country code and crash logger. get() asks each provider once
 * per call and passes the values straight to newInstance, which calls the constructor. create()
 * only stores the providers, and nothing in this class checks for null.
 */
package com.renvalio.reviews.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.network.api.ReviewsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SeoRestaurantRepository_Factory implements Factory<SeoRestaurantRepository> {
  private final Provider<ReviewsService> serviceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public SeoRestaurantRepository_Factory(Provider<ReviewsService> serviceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SeoRestaurantRepository get() {
    // Every call asks all five providers again and builds a new repository. An exception from any
    // provider stops construction before the constructor is reached.
    return newInstance(serviceProvider.get(), coroutineContextsProvider.get(), networkConfigurationProvider.get(), countryCodeProvider.get(), crashLoggerProvider.get());
  }

  public static SeoRestaurantRepository_Factory create(Provider<ReviewsService> serviceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new SeoRestaurantRepository_Factory(serviceProvider, coroutineContextsProvider, networkConfigurationProvider, countryCodeProvider, crashLoggerProvider);
  }

  /**
   * This order differs from ReviewsRepository: coroutine contexts and network configuration come
   * before the country code, and there is no executor or connectivity checker. Swapping arguments
   * of different types here would not compile.
   */
  public static SeoRestaurantRepository newInstance(ReviewsService service,
      CoroutineContexts coroutineContexts, NetworkConfiguration networkConfiguration,
      CountryCode countryCode, CrashLogger crashLogger) {
    return new SeoRestaurantRepository(service, coroutineContexts, networkConfiguration, countryCode, crashLogger);
  }
}
