/*
 * Builds the RestaurantSearchApi by combining networking, response mapping, experiments, logging,
 * preferences, language, country and feature-flag dependencies, together with a DishSearchService.
 * The constructor and create() only keep one provider per dependency. get() resolves all ten
 * providers on each call and passes the values to the module's providesRestaurantSearchApi, and
 * the static method of that name rejects a null result. Because the dish search service is one of
 * the inputs, the search API can be built only when that service can be provided as well.
 */
package com.renvalio.serp.screen.model.network;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.serp.featureflags.SeparateDishSearchApiFeature;
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;
import com.renvalio.serp.screen.model.network.api.DishSearchService;
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory implements Factory<RestaurantSearchApi> {
  private final Provider<Retrofit> retrofit;

  private final Provider<ApiToDomainMapper> apiToDomainMapper;

  private final Provider<ExperimentApiManager> experimentApiManager;

  private final Provider<NetworkConfiguration> networkConfiguration;

  private final Provider<SearchKibanaLogger> searchKibanaLogger;

  private final Provider<RenvaLioPreferences> renvaLioPreferences;

  private final Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValue;

  /**
   * Resolved on every get() along with the rest, so a failure while creating the dish search
   * service also fails creation of the search API.
   */
  private final Provider<DishSearchService> dishSearchService;

  private final Provider<CountryCode> countryCode;

  /**
   * Passed on as the feature object itself, not as a resolved on/off value; this factory never
   * reads it and only forwards it to the module.
   */
  private final Provider<SeparateDishSearchApiFeature> separateDishSearchApiFeature;

  public RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory(Provider<Retrofit> retrofit,
      Provider<ApiToDomainMapper> apiToDomainMapper,
      Provider<ExperimentApiManager> experimentApiManager,
      Provider<NetworkConfiguration> networkConfiguration,
      Provider<SearchKibanaLogger> searchKibanaLogger,
      Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValue, Provider<DishSearchService> dishSearchService,
      Provider<CountryCode> countryCode,
      Provider<SeparateDishSearchApiFeature> separateDishSearchApiFeature) {
    this.retrofit = retrofit;
    this.apiToDomainMapper = apiToDomainMapper;
    this.experimentApiManager = experimentApiManager;
    this.networkConfiguration = networkConfiguration;
    this.searchKibanaLogger = searchKibanaLogger;
    this.renvaLioPreferences = renvaLioPreferences;
    this.qualifyAcceptLanguageHeaderValue = qualifyAcceptLanguageHeaderValue;
    this.dishSearchService = dishSearchService;
    this.countryCode = countryCode;
    this.separateDishSearchApiFeature = separateDishSearchApiFeature;
  }

  @Override
  public RestaurantSearchApi get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order; if
    // one throws, creation stops and the providers after it are not asked.
    return providesRestaurantSearchApi(retrofit.get(), apiToDomainMapper.get(),
        experimentApiManager.get(), networkConfiguration.get(), searchKibanaLogger.get(), renvaLioPreferences.get(), qualifyAcceptLanguageHeaderValue.get(),
        dishSearchService.get(), countryCode.get(), separateDishSearchApiFeature.get());
  }

  public static RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory create(
      Provider<Retrofit> retrofit, Provider<ApiToDomainMapper> apiToDomainMapper,
      Provider<ExperimentApiManager> experimentApiManager,
      Provider<NetworkConfiguration> networkConfiguration,
      Provider<SearchKibanaLogger> searchKibanaLogger, Provider<RenvaLioPreferences> renvaLioPreferences,
      Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValue,
      Provider<DishSearchService> dishSearchService,
      Provider<CountryCode> countryCode,
      Provider<SeparateDishSearchApiFeature> separateDishSearchApiFeature) {
    // Arguments follow the constructor's parameter order. Every parameter has a different Provider
    // type, so swapping two of them fails to compile instead of wiring the wrong dependency.
    return new RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory(retrofit, apiToDomainMapper, experimentApiManager, networkConfiguration, searchKibanaLogger, renvaLioPreferences, qualifyAcceptLanguageHeaderValue, dishSearchService, countryCode, separateDishSearchApiFeature);
  }

  public static RestaurantSearchApi providesRestaurantSearchApi(Retrofit retrofit,
      ApiToDomainMapper apiToDomainMapper, ExperimentApiManager experimentApiManager,
      NetworkConfiguration networkConfiguration, SearchKibanaLogger searchKibanaLogger,
      RenvaLioPreferences renvaLioPreferences,
      QualifyAcceptLanguageHeaderValue qualifyAcceptLanguageHeaderValue, DishSearchService dishSearchService, CountryCode countryCode,
      SeparateDishSearchApiFeature separateDishSearchApiFeature) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers of get() receive either a non-null API or an exception.
    return Preconditions.checkNotNullFromProvides(RestaurantSearchNetworkModule.INSTANCE.providesRestaurantSearchApi(retrofit, apiToDomainMapper, experimentApiManager, networkConfiguration, searchKibanaLogger, renvaLioPreferences, qualifyAcceptLanguageHeaderValue, dishSearchService, countryCode, separateDishSearchApiFeature));
  }
}
