/*
 * Creates ReviewsRepository instances from five providers: the reviews service, country code,
 * executor, connectivity checker and crash logger. get() resolves every provider and passes the
 * values to newInstance, the one place in this class that calls the constructor. create() only
 * wraps the providers. No values are null-checked here, so whatever the providers return reaches
 * the constructor unchanged.
 */
package com.renvalio.reviews.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.logging.CrashLogger;
import com.renvalio.reviews.network.api.ReviewsService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewsRepository_Factory implements Factory<ReviewsRepository> {
  private final Provider<ReviewsService> serviceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ReviewsRepository_Factory(Provider<ReviewsService> serviceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.serviceProvider = serviceProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ReviewsRepository get() {
    // Providers are asked left to right in argument order, and each call returns a new repository.
    // If an earlier provider throws, the later ones are not asked.
    return newInstance(serviceProvider.get(), countryCodeProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), crashLoggerProvider.get());
  }

  public static ReviewsRepository_Factory create(Provider<ReviewsService> serviceProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ReviewsRepository_Factory(serviceProvider, countryCodeProvider, executorProvider, connectivityCheckerProvider, crashLoggerProvider);
  }

  /**
   * The argument order must match the ReviewsRepository constructor: service, country code,
   * executor, connectivity checker, crash logger.
   */
  public static ReviewsRepository newInstance(ReviewsService service, CountryCode countryCode,
      Executor executor, ConnectivityChecker connectivityChecker, CrashLogger crashLogger) {
    return new ReviewsRepository(service, countryCode, executor, connectivityChecker, crashLogger);
  }
}
