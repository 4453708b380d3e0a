/*
 * Constructs HygieneRepository instances from four dependencies: coroutine contexts, a crash
 * logger, a country code and the hygiene service. get() pulls one value from each provider and
 * passes them to newInstance. newInstance calls the repository constructor directly, so it can
 * also be used to build a repository by hand.
 */
package com.renvalio.restaurantinfo.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.restaurantinfo.network.api.HygieneService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HygieneRepository_Factory implements Factory<HygieneRepository> {
  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<CountryCode> codeProvider;

  private final Provider<HygieneService> serviceProvider;

  public HygieneRepository_Factory(Provider<CoroutineContexts> contextsProvider,
      Provider<CrashLogger> loggerProvider, Provider<CountryCode> codeProvider,
      Provider<HygieneService> serviceProvider) {
    this.contextsProvider = contextsProvider;
    this.loggerProvider = loggerProvider;
    this.codeProvider = codeProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HygieneRepository get() {
    // Each call returns a new repository and asks every provider again. There is no null check
    // here, unlike the module-backed factories, so a null from a provider reaches the constructor
    // as it is.
    return newInstance(contextsProvider.get(), loggerProvider.get(), codeProvider.get(), serviceProvider.get());
  }

  public static HygieneRepository_Factory create(Provider<CoroutineContexts> contextsProvider,
      Provider<CrashLogger> loggerProvider, Provider<CountryCode> codeProvider,
      Provider<HygieneService> serviceProvider) {
    return new HygieneRepository_Factory(contextsProvider, loggerProvider, codeProvider, serviceProvider);
  }

  public static HygieneRepository newInstance(CoroutineContexts contexts, CrashLogger logger,
      CountryCode code, HygieneService service) {
    return new HygieneRepository(contexts, logger, code, service);
  }
}
