/*
 * Builds ApplicationForegroundedObserver objects from seven providers. One of them yields an
 * AppLaunchedUseCase, so creating an observer also resolves that use case and, through it,
 * whatever the use case needs. The constructor and create only store the providers; get() resolves
 * all seven in field order and hands them to newInstance, which calls the observer's constructor.
 * Nothing is cached here, so each get() returns a new observer.
 */
package com.renvalio.appsupport.tracker;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationForegroundedObserver_Factory implements Factory<ApplicationForegroundedObserver> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  /**
   * Holds a provider, not a use case, so the AppLaunchedUseCase is obtained when get() runs rather
   * than when this factory is built. Whether observers share one use case depends on what this
   * provider returns.
   */
  private final Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider;

  public ApplicationForegroundedObserver_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.googlePayPaymentsUtilProvider = googlePayPaymentsUtilProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.appLaunchedUseCaseProvider = appLaunchedUseCaseProvider;
  }

  @Override
  public ApplicationForegroundedObserver get() {
    // If any of the seven providers fails, including while the nested use case is being built, the
    // exception propagates out of get() and no observer is produced.
    return newInstance(eventLoggerProvider.get(), googlePayPaymentsUtilProvider.get(), authStateProviderProvider.get(), countryCodeProvider.get(), coroutineContextsProvider.get(), applicationScopeProvider.get(), appLaunchedUseCaseProvider.get());
  }

  public static ApplicationForegroundedObserver_Factory create(
      Provider<EventLogger> eventLoggerProvider,
      Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<AppLaunchedUseCase> appLaunchedUseCaseProvider) {
    return new ApplicationForegroundedObserver_Factory(eventLoggerProvider, googlePayPaymentsUtilProvider, authStateProviderProvider, countryCodeProvider, coroutineContextsProvider, applicationScopeProvider, appLaunchedUseCaseProvider);
  }

  /**
   * Parameter order must match ApplicationForegroundedObserver's constructor. When values are
   * passed in directly, the providers are not used at all.
   */
  public static ApplicationForegroundedObserver newInstance(EventLogger eventLogger,
      GooglePayPaymentsUtil googlePayPaymentsUtil, AuthStateProvider authStateProvider,
      CountryCode countryCode, CoroutineContexts coroutineContexts,
      ApplicationScope applicationScope, AppLaunchedUseCase appLaunchedUseCase) {
    return new ApplicationForegroundedObserver(eventLogger, googlePayPaymentsUtil, authStateProvider, countryCode, coroutineContexts, applicationScope, appLaunchedUseCase);
  }
}
