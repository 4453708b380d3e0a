/*
 * Assembles the OrdersRepository for Dagger from six dependencies: the orchestrator service, an
 * Executor, a connectivity checker, the auth state provider, a crash logger and the country code.
 * The constructor and create() only store one provider per dependency. get() resolves all six and
 * passes them, in that fixed order, to the static provide method, which forwards them to
 * OrdersApiModule. Nothing is resolved until get() is called, and the module's result is
 * null-checked before it reaches any consumer.
 */
package com.renvalio.ordersapi.di;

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
public final class OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory implements Factory<OrdersRepository> {
  /**
   * One provider is kept per repository dependency, rather than its value, so that resolution is
   * postponed to each get() call.
   */
  private final Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory(
      Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    this.orderOrchestratorKongServiceProvider = orderOrchestratorKongServiceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrdersRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order. If
    // one throws, the later ones are never called and no repository is built.
    return provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorKongServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get());
  }

  public static OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory create(
      Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory(orderOrchestratorKongServiceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider, countryCodeProvider);
  }

  /**
   * Values are forwarded by position, so this parameter order must match the module method's.
   * NullPointerException is thrown if the module returns null.
   */
  public static OrdersRepository provideOrdersRepository$orders_api_renvalioRelease(
      OrderOrchestratorKongService orderOrchestratorKongService, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorKongService, executor, connectivityChecker, authStateProvider, crashLogger, countryCode));
  }
}
