/*
 * Assembles an OrdersRepository from six inputs: the orchestrator service, an executor, a
 * connectivity checker, an auth state provider, a crash logger and environment info. Each input
 * comes from its own Provider, read in that order on every get(). The values then pass to the
 * static method, which the component also calls directly with freshly built arguments. The
 * module's result is checked non-null before it is returned.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.carousel.EnvironmentInfo;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory implements Factory<OrdersRepository> {
  // Provider for the service; in the component this role is filled by a newly built
  // OrderOrchestratorKongService.
  private final Provider<OrderOrchestratorKongService> serviceProvider;

  // Provider for the executor, which the component fills from the module's network executor.
  private final Provider<Executor> executorProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  // The doubled name comes from adding "Provider" to the dependency's type name,
  // AuthStateProvider.
  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  // Provider for EnvironmentInfo, which the component fills from the module through a separate
  // call.
  private final Provider<EnvironmentInfo> environmentInfoProvider;

  public OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory(
      Provider<OrderOrchestratorKongService> serviceProvider, Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<EnvironmentInfo> environmentInfoProvider) {
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.environmentInfoProvider = environmentInfoProvider;
  }

  @Override
  public OrdersRepository get() {
    // Each Provider is called once per get(), in declaration order. None of the results is checked
    // for null before reaching the module.
    return provideOrdersRepository$orders_carousel_renvalioRelease(serviceProvider.get(), executorProvider.get(), connectivityCheckerProvider.get(), authStateProviderProvider.get(), crashLoggerProvider.get(), environmentInfoProvider.get());
  }

  public static OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory create(
      Provider<OrderOrchestratorKongService> serviceProvider, Provider<Executor> executorProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<EnvironmentInfo> environmentInfoProvider) {
    // Returns a new factory on every call. Unlike the stateless factories it has no shared
    // instance, because it keeps per-graph Providers.
    return new OrdersCarouselModule_ProvideOrdersRepository$orders_carousel_renvalioReleaseFactory(serviceProvider, executorProvider, connectivityCheckerProvider, authStateProviderProvider, crashLoggerProvider, environmentInfoProvider);
  }

  public static OrdersRepository provideOrdersRepository$orders_carousel_renvalioRelease(
      OrderOrchestratorKongService service, Executor executor,
      ConnectivityChecker connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger, EnvironmentInfo environmentInfo) {
    // The positional order of the six arguments must match the module method's parameters exactly.
    // Only the returned repository is checked for null, not the arguments.
    return Preconditions.checkNotNullFromProvides(OrdersCarouselModule.INSTANCE.provideOrdersRepository$orders_carousel_renvalioRelease(service, executor, connectivityChecker, authStateProvider, crashLogger, environmentInfo));
  }
}
