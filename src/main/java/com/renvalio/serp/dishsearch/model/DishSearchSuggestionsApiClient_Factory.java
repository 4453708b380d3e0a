/*
 * Wires DishSearchSuggestionsApiClient to five collaborators: the suggestions service, a
 * performance logger, the endpoint-switch feature flag, the country code and a search logger. get
 * resolves every provider in that fixed order on each call and hands the values to newInstance,
 * which maps them by position onto the client's constructor. create and the constructor only store
 * providers, so no dependency is resolved before get.
 */
package com.renvalio.serp.dishsearch.model;

import com.renvalio.configuration.CountryCode;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.serp.featureflags.SwitchToNewDishSearchSuggestionsEndpointFeature;
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger;
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DishSearchSuggestionsApiClient_Factory implements Factory<DishSearchSuggestionsApiClient> {
  private final Provider<DishSearchSuggestionsService> serviceProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<SwitchToNewDishSearchSuggestionsEndpointFeature> featureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<SearchKibanaLogger> kibanaLoggerProvider;

  public DishSearchSuggestionsApiClient_Factory(
      Provider<DishSearchSuggestionsService> serviceProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<SwitchToNewDishSearchSuggestionsEndpointFeature> featureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<SearchKibanaLogger> kibanaLoggerProvider) {
    this.serviceProvider = serviceProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.featureProvider = featureProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.kibanaLoggerProvider = kibanaLoggerProvider;
  }

  @Override
  public DishSearchSuggestionsApiClient get() {
    // The order here must match newInstance: service, performance logger, feature, country code,
    // search logger. All five types differ, so a swapped pair would fail to compile rather than
    // mis-wire silently.
    return newInstance(serviceProvider.get(), performanceLoggerProvider.get(), featureProvider.get(), countryCodeProvider.get(), kibanaLoggerProvider.get());
  }

  public static DishSearchSuggestionsApiClient_Factory create(
      Provider<DishSearchSuggestionsService> serviceProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<SwitchToNewDishSearchSuggestionsEndpointFeature> featureProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<SearchKibanaLogger> kibanaLoggerProvider) {
    return new DishSearchSuggestionsApiClient_Factory(serviceProvider, performanceLoggerProvider, featureProvider, countryCodeProvider, kibanaLoggerProvider);
  }

  /**
   * Shared by get and by any caller that already has the five values. This is the single place in
   * this factory that calls the client's constructor.
   */
  public static DishSearchSuggestionsApiClient newInstance(
      DishSearchSuggestionsService dishSearchService, PerformanceLogger performanceLogger,
      SwitchToNewDishSearchSuggestionsEndpointFeature switchToNewEndpointFeature,
      CountryCode countryCode, SearchKibanaLogger searchKibanaLogger) {
    return new DishSearchSuggestionsApiClient(dishSearchService, performanceLogger, switchToNewEndpointFeature, countryCode, searchKibanaLogger);
  }
}
