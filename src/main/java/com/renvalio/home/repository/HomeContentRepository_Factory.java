/*
 * Constructs HomeContentRepository from nine dependencies, each reached through its own Provider.
 * get() asks every Provider for a value and hands the results to newInstance, which calls the
 * repository constructor, so each get() call yields a new repository. Whether the dependencies
 * inside are shared between repositories depends only on what the Providers return. create builds
 * the factory, and newInstance serves callers that already hold the dependency values.
 */
package com.renvalio.home.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.cuisines.api.CuisineService;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.home.api.HomeContentService;
import com.renvalio.home.featureflags.DishRecommendationsOnHomeFeature;
import com.renvalio.home.featureflags.HomeContentRepositoryKongMigrationFeature;
import com.renvalio.home.tracking.CarouselDataTracker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeContentRepository_Factory implements Factory<HomeContentRepository> {
  /**
   * Fields follow the constructor's parameter order. None is read before get() is called.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HomeContentService> homeContentServiceProvider;

  private final Provider<CuisineService> cuisineServiceProvider;

  private final Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValueProvider;

  private final Provider<DishRecommendationsOnHomeFeature> dishRecommendationsOnHomeFeatureProvider;

  private final Provider<HomeContentRepositoryKongMigrationFeature> homeContentRepositoryKongMigrationFeatureProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CarouselDataTracker> carouselDataTrackerProvider;

  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  /**
   * Stores the providers as given, without null checks or calls. A null Provider surfaces as
   * NullPointerException only on the first get().
   */
  public HomeContentRepository_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<CuisineService> cuisineServiceProvider,
      Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValueProvider,
      Provider<DishRecommendationsOnHomeFeature> dishRecommendationsOnHomeFeatureProvider,
      Provider<HomeContentRepositoryKongMigrationFeature> homeContentRepositoryKongMigrationFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CarouselDataTracker> carouselDataTrackerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.homeContentServiceProvider = homeContentServiceProvider;
    this.cuisineServiceProvider = cuisineServiceProvider;
    this.qualifyAcceptLanguageHeaderValueProvider = qualifyAcceptLanguageHeaderValueProvider;
    this.dishRecommendationsOnHomeFeatureProvider = dishRecommendationsOnHomeFeatureProvider;
    this.homeContentRepositoryKongMigrationFeatureProvider = homeContentRepositoryKongMigrationFeatureProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.carouselDataTrackerProvider = carouselDataTrackerProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
  }

  @Override
  public HomeContentRepository get() {
    // Java evaluates the arguments left to right, so the providers are called in this order. If
    // one throws, no repository is built, but the providers before it have already been asked for
    // values. Nothing here checks the returned values for null before the constructor receives
    // them.
    return newInstance(countryCodeProvider.get(), homeContentServiceProvider.get(), cuisineServiceProvider.get(), qualifyAcceptLanguageHeaderValueProvider.get(), dishRecommendationsOnHomeFeatureProvider.get(), homeContentRepositoryKongMigrationFeatureProvider.get(), crashLoggerProvider.get(), carouselDataTrackerProvider.get(), stampCardsFeatureProvider.get());
  }

  /**
   * Same as calling the constructor. Keep the parameter order in step with the fields and with
   * get().
   */
  public static HomeContentRepository_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<HomeContentService> homeContentServiceProvider,
      Provider<CuisineService> cuisineServiceProvider,
      Provider<QualifyAcceptLanguageHeaderValue> qualifyAcceptLanguageHeaderValueProvider,
      Provider<DishRecommendationsOnHomeFeature> dishRecommendationsOnHomeFeatureProvider,
      Provider<HomeContentRepositoryKongMigrationFeature> homeContentRepositoryKongMigrationFeatureProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CarouselDataTracker> carouselDataTrackerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    return new HomeContentRepository_Factory(countryCodeProvider, homeContentServiceProvider, cuisineServiceProvider, qualifyAcceptLanguageHeaderValueProvider, dishRecommendationsOnHomeFeatureProvider, homeContentRepositoryKongMigrationFeatureProvider, crashLoggerProvider, carouselDataTrackerProvider, stampCardsFeatureProvider);
  }

  /**
   * The nine parameter types are all different, so passing arguments in the wrong order fails at
   * compile time rather than silently miswiring the repository.
   */
  public static HomeContentRepository newInstance(CountryCode countryCode,
      HomeContentService homeContentService, CuisineService cuisineService,
      QualifyAcceptLanguageHeaderValue qualifyAcceptLanguageHeaderValue,
      DishRecommendationsOnHomeFeature dishRecommendationsOnHomeFeature,
      HomeContentRepositoryKongMigrationFeature homeContentRepositoryKongMigrationFeature,
      CrashLogger crashLogger, CarouselDataTracker carouselDataTracker,
      StampCardsFeature stampCardsFeature) {
    // A new repository on every call, with nothing cached here. Any change to the
    // HomeContentRepository constructor's parameters must be matched here and in get().
    return new HomeContentRepository(countryCode, homeContentService, cuisineService, qualifyAcceptLanguageHeaderValue, dishRecommendationsOnHomeFeature, homeContentRepositoryKongMigrationFeature, crashLogger, carouselDataTracker, stampCardsFeature);
  }
}
