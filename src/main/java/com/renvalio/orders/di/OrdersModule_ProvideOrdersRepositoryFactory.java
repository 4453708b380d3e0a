/*
 * Assembles the OrdersRepository from six resolved dependencies: the Kong service, the network
 * Executor, a ConnectivityChecker, an AuthStateProvider, a CrashLogger and the CountryCode. Each
 * get() resolves all six and passes them to OrdersModule.providesOrdersRepository. That method
 * adds DefaultCoroutineContexts itself, so the repository takes seven constructor arguments while
 * this factory holds six providers. Because the service binding in OrdersModule is unscoped, each
 * repository also gets a freshly built service.
 */
package com.renvalio.orders.di;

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
public final class OrdersModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider;

  /**
   * Resolves to the static pool from OrdersModule, so every repository, however many are built,
   * submits work to the same three threads.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The same CountryCode binding also selects the CountryOrdersConfig, so the repository and the
   * config always refer to one country.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public OrdersModule_ProvideOrdersRepositoryFactory(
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
    // The repository is not cached, so each get() builds a new one along with a new Retrofit copy
    // and service.
    return provideOrdersRepository(orderOrchestratorKongServiceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get());
  }

  public static OrdersModule_ProvideOrdersRepositoryFactory create(
      Provider<OrderOrchestratorKongService> orderOrchestratorKongServiceProvider,
      Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new OrdersModule_ProvideOrdersRepositoryFactory(orderOrchestratorKongServiceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider, countryCodeProvider);
  }

  public static OrdersRepository provideOrdersRepository(
      OrderOrchestratorKongService orderOrchestratorKongService, Executor networkExecutor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger, CountryCode countryCode) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesOrdersRepository(orderOrchestratorKongService, networkExecutor, connectivityChecker, authStateProvider, crashLogger, countryCode));
  }
}
