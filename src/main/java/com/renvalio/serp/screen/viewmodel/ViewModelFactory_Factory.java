/*
 * Builds ViewModelFactory instances for Dagger from fifteen providers, one for each constructor
 * argument of ViewModelFactory. The constructor and create only store the providers, so nothing is
 * resolved at that point. A dependency is resolved only when get() is called: get() asks every
 * provider for its value in a fixed order and hands the results to newInstance, which calls the
 * ViewModelFactory constructor. Each call to get() therefore builds a new ViewModelFactory.
 * Whether the dependencies inside it are shared between calls depends on the providers passed in,
 * not on this class.
 */
package com.renvalio.serp.screen.viewmodel;

import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.experiment.fullstack.SerpImpressionAnalyticsDataFeature;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.serp.basketindicator.model.BasketIndicatorManager;
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor;
import com.renvalio.serp.dishsearch.model.DishSearchSuggestionsApiClient;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is itself a Provider of ViewModelFactory, so other bindings
 * can depend on this class by type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  // Each field holds a provider rather than a value, so a dependency is fetched only inside get().
  // The field order here follows the ViewModelFactory constructor parameters.
  private final Provider<Model.RestaurantsSorter> restaurantsSorterProvider;

  private final Provider<Model.RestaurantsFilter> restaurantsFilterProvider;

  private final Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider;

  private final Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider;

  private final Provider<Model.SerpEventLogger> serpEventLoggerProvider;

  private final Provider<Model.ErrorLogger> errorLoggerProvider;

  private final Provider<SearchKibanaLogger> searchKibanaLoggerProvider;

  private final Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider;

  private final Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<DishSearchSuggestionsApiClient> dishSearchSuggestionsApiClientProvider;

  // This Clock comes from the java.time package, not java.time, so a java.time.Clock binding cannot
  // satisfy it.
  private final Provider<Clock> clockProvider;

  private final Provider<BasketIndicatorManager> basketIndicatorManagerProvider;

  private final Provider<SerpImpressionAnalyticsDataFeature> serpImpressionAnalyticsDataFeatureProvider;

  // Only assigns the providers and calls get() on none of them, so building this factory does not
  // trigger building any dependency.
  public ViewModelFactory_Factory(Provider<Model.RestaurantsSorter> restaurantsSorterProvider,
      Provider<Model.RestaurantsFilter> restaurantsFilterProvider,
      Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider,
      Provider<Model.SerpEventLogger> serpEventLoggerProvider,
      Provider<Model.ErrorLogger> errorLoggerProvider,
      Provider<SearchKibanaLogger> searchKibanaLoggerProvider,
      Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider,
      Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DishSearchSuggestionsApiClient> dishSearchSuggestionsApiClientProvider,
      Provider<Clock> clockProvider, Provider<BasketIndicatorManager> basketIndicatorManagerProvider,
      Provider<SerpImpressionAnalyticsDataFeature> serpImpressionAnalyticsDataFeatureProvider) {
    this.restaurantsSorterProvider = restaurantsSorterProvider;
    this.restaurantsFilterProvider = restaurantsFilterProvider;
    this.restaurantsRepositoryProvider = restaurantsRepositoryProvider;
    this.domainToDisplayMapperProvider = domainToDisplayMapperProvider;
    this.serpEventLoggerProvider = serpEventLoggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.searchKibanaLoggerProvider = searchKibanaLoggerProvider;
    this.cuisineFiltersStateManagerProvider = cuisineFiltersStateManagerProvider;
    this.displayCuisineTypeExtractorProvider = displayCuisineTypeExtractorProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dishSearchSuggestionsApiClientProvider = dishSearchSuggestionsApiClientProvider;
    this.clockProvider = clockProvider;
    this.basketIndicatorManagerProvider = basketIndicatorManagerProvider;
    this.serpImpressionAnalyticsDataFeatureProvider = serpImpressionAnalyticsDataFeatureProvider;
  }

  // Returns a fresh ViewModelFactory on every call, because newInstance always invokes the
  // constructor. Any sharing of one instance has to come from whatever wraps this factory.
  @Override
  public ViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are queried in the listed
    // order, from restaurantsSorterProvider through serpImpressionAnalyticsDataFeatureProvider. If
    // one get() throws, the later providers are never queried and no ViewModelFactory is built.
    // Each argument's position must match the parameter of the same type in newInstance.
    return newInstance(restaurantsSorterProvider.get(), restaurantsFilterProvider.get(), restaurantsRepositoryProvider.get(), domainToDisplayMapperProvider.get(), serpEventLoggerProvider.get(), errorLoggerProvider.get(), searchKibanaLoggerProvider.get(), cuisineFiltersStateManagerProvider.get(), displayCuisineTypeExtractorProvider.get(), performanceLoggerProvider.get(), basketRepositoryProvider.get(), dishSearchSuggestionsApiClientProvider.get(), clockProvider.get(), basketIndicatorManagerProvider.get(), serpImpressionAnalyticsDataFeatureProvider.get());
  }

  // Static entry point equivalent to the constructor, letting wiring code build the factory
  // without naming the constructor. The arguments are passed through in the same order.
  public static ViewModelFactory_Factory create(
      Provider<Model.RestaurantsSorter> restaurantsSorterProvider,
      Provider<Model.RestaurantsFilter> restaurantsFilterProvider,
      Provider<Model.RestaurantsRepository> restaurantsRepositoryProvider,
      Provider<Model.DomainToDisplayMapper> domainToDisplayMapperProvider,
      Provider<Model.SerpEventLogger> serpEventLoggerProvider,
      Provider<Model.ErrorLogger> errorLoggerProvider,
      Provider<SearchKibanaLogger> searchKibanaLoggerProvider,
      Provider<Model.CuisineFiltersStateManager> cuisineFiltersStateManagerProvider,
      Provider<DisplayCuisineTypeExtractor> displayCuisineTypeExtractorProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<DishSearchSuggestionsApiClient> dishSearchSuggestionsApiClientProvider,
      Provider<Clock> clockProvider, Provider<BasketIndicatorManager> basketIndicatorManagerProvider,
      Provider<SerpImpressionAnalyticsDataFeature> serpImpressionAnalyticsDataFeatureProvider) {
    return new ViewModelFactory_Factory(restaurantsSorterProvider, restaurantsFilterProvider, restaurantsRepositoryProvider, domainToDisplayMapperProvider, serpEventLoggerProvider, errorLoggerProvider, searchKibanaLoggerProvider, cuisineFiltersStateManagerProvider, displayCuisineTypeExtractorProvider, performanceLoggerProvider, basketRepositoryProvider, dishSearchSuggestionsApiClientProvider, clockProvider, basketIndicatorManagerProvider, serpImpressionAnalyticsDataFeatureProvider);
  }

  // Builds a ViewModelFactory directly from dependencies that are already resolved, bypassing the
  // providers. get() also ends on this path, so both routes construct the object the same way.
  public static ViewModelFactory newInstance(Model.RestaurantsSorter restaurantsSorter,
      Model.RestaurantsFilter restaurantsFilter, Model.RestaurantsRepository restaurantsRepository,
      Model.DomainToDisplayMapper domainToDisplayMapper, Model.SerpEventLogger serpEventLogger,
      Model.ErrorLogger errorLogger, SearchKibanaLogger searchKibanaLogger,
      Model.CuisineFiltersStateManager cuisineFiltersStateManager,
      DisplayCuisineTypeExtractor displayCuisineTypeExtractor, PerformanceLogger performanceLogger,
      BasketRepository basketRepository, DishSearchSuggestionsApiClient dishSearchSuggestionsApiClient,
      Clock clock, BasketIndicatorManager basketIndicatorManager,
      SerpImpressionAnalyticsDataFeature serpImpressionAnalyticsDataFeature) {
    return new ViewModelFactory(restaurantsSorter, restaurantsFilter, restaurantsRepository, domainToDisplayMapper, serpEventLogger, errorLogger, searchKibanaLogger, cuisineFiltersStateManager, displayCuisineTypeExtractor, performanceLogger, basketRepository, dishSearchSuggestionsApiClient, clock, basketIndicatorManager, serpImpressionAnalyticsDataFeature);
  }
}
