/*
 * Builds LiveChatViewModelFactory objects for Dagger from five providers: orders repository, auth
 * state provider, event logger, Kirk and crash logger. The constructor or create stores the
 * providers in final fields. Each get() call then pulls one value from every provider and passes
 * them through newInstance, so injected and direct construction share one path.
 */
package com.renvalio.help.livechat;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveChatViewModelFactory_Factory implements Factory<LiveChatViewModelFactory> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public LiveChatViewModelFactory_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Kirk> kirkProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.kirkProvider = kirkProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public LiveChatViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed, with
    // the crash logger last. If one throws, later providers are not called and no factory is
    // built. Every successful call returns a new LiveChatViewModelFactory.
    return newInstance(ordersRepositoryProvider.get(), authStateProviderProvider.get(), eventLoggerProvider.get(), kirkProvider.get(), crashLoggerProvider.get());
  }

  public static LiveChatViewModelFactory_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Kirk> kirkProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new LiveChatViewModelFactory_Factory(ordersRepositoryProvider, authStateProviderProvider, eventLoggerProvider, kirkProvider, crashLoggerProvider);
  }

  public static LiveChatViewModelFactory newInstance(OrdersRepository ordersRepository,
      AuthStateProvider authStateProvider, EventLogger eventLogger, Kirk kirk,
      CrashLogger crashLogger) {
    // Usable without providers when all five dependencies are already at hand. The argument order
    // must match the LiveChatViewModelFactory constructor.
    return new LiveChatViewModelFactory(ordersRepository, authStateProvider, eventLogger, kirk, crashLogger);
  }
}
