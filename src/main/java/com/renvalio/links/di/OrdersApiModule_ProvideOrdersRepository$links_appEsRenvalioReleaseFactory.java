/*
 * Dagger factory that assembles the orders repository from six dependencies: the orchestrator
 * service, an executor, a connectivity checker, the auth state provider, a crash logger and the
 * country code. get() pulls one value from each provider in that fixed order and passes them by
 * position to the static provide method. That method forwards them to the module object and
 * refuses a null result. The constructor and create() only store the providers, and nothing is
 * resolved until get() runs.
 */
package com.renvalio.links.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.logging.CrashLogger;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersApiModule_ProvideOrdersRepository$links_appEsRenvalioReleaseFactory implements Factory<OrdersRepository> {
  /**
   * This is the service handed to the repository, and its provider is resolved once per get()
   * call.
   */
  private final Provider<OrderOrchestratorKongService> orchestratorServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public OrdersApiModule_ProvideOrdersRepository$links_appEsRenvalioReleaseFactory(
      Provider<OrderOrchestratorKongService> orchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.orchestratorServiceProvider = orchestratorServiceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProvider = authStateProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrdersRepository get() {
    // The argument order must match the module method's parameter list. All six parameter types
    // are distinct, so any reordering here fails to compile instead of silently mixing
    // dependencies up.
    return provideOrdersRepository$links_appEsRenvalioRelease(orchestratorServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get());
  }

  public static OrdersApiModule_ProvideOrdersRepository$links_appEsRenvalioReleaseFactory create(
      Provider<OrderOrchestratorKongService> orchestratorServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider) {
    // This only stores the providers without calling them, so creating the factory does not
    // resolve any dependency.
    return new OrdersApiModule_ProvideOrdersRepository$links_appEsRenvalioReleaseFactory(orchestratorServiceProvider, executorProvider, connectivityCheckerProvider, authStateProvider, crashLoggerProvider, countryCodeProvider);
  }

  public static OrdersRepository provideOrdersRepository$links_appEsRenvalioRelease(
      OrderOrchestratorKongService orchestratorService, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger, CountryCode countryCode) {
    // A null return from the module causes a NullPointerException here, so callers of this static
    // method never receive null.
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideOrdersRepository$links_appEsRenvalioRelease(orchestratorService, executor, connectivityChecker, authStateProvider, crashLogger, countryCode));
  }
}
