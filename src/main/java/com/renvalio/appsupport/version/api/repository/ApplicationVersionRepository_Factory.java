/*
 * Builds ApplicationVersionRepository objects from five providers: coroutine contexts, an
 * ApplicationVersionServiceProvider, the app configuration, the country code and a KirkLogger.
 * Nothing is resolved when the factory is built. Each get() resolves all five in field order and
 * hands them to newInstance, which calls the repository constructor, so every call yields a
 * separate repository.
 */
package com.renvalio.appsupport.version.api.repository;

import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.version.api.client.ApplicationVersionServiceProvider;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationVersionRepository_Factory implements Factory<ApplicationVersionRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  /**
   * The doubled name comes from wrapping a dependency whose own type is
   * ApplicationVersionServiceProvider in a javax.inject.Provider. get() passes the repository that
   * object itself, not anything the object supplies.
   */
  private final Provider<ApplicationVersionServiceProvider> applicationVersionServiceProviderProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<KirkLogger> kirkLoggerProvider;

  public ApplicationVersionRepository_Factory(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationVersionServiceProvider> applicationVersionServiceProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<KirkLogger> kirkLoggerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.applicationVersionServiceProviderProvider = applicationVersionServiceProviderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.kirkLoggerProvider = kirkLoggerProvider;
  }

  @Override
  public ApplicationVersionRepository get() {
    // If any of the five providers throws, the exception escapes get(), the providers after it are
    // not queried, and no repository is created.
    return newInstance(coroutineContextsProvider.get(), applicationVersionServiceProviderProvider.get(), appConfigurationProvider.get(), countryCodeProvider.get(), kirkLoggerProvider.get());
  }

  public static ApplicationVersionRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationVersionServiceProvider> applicationVersionServiceProviderProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<KirkLogger> kirkLoggerProvider) {
    return new ApplicationVersionRepository_Factory(coroutineContextsProvider, applicationVersionServiceProviderProvider, appConfigurationProvider, countryCodeProvider, kirkLoggerProvider);
  }

  /**
   * Parameter order matches the repository constructor. Changing that constructor means updating
   * this method, get(), create, the constructor and the field list together.
   */
  public static ApplicationVersionRepository newInstance(CoroutineContexts coroutineContexts,
      ApplicationVersionServiceProvider applicationVersionServiceProvider,
      AppConfiguration appConfiguration, CountryCode countryCode, KirkLogger kirkLogger) {
    return new ApplicationVersionRepository(coroutineContexts, applicationVersionServiceProvider, appConfiguration, countryCode, kirkLogger);
  }
}
