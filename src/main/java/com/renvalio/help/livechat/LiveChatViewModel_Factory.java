/*
 * Supplies LiveChatViewModel instances to Dagger from providers of the orders repository, auth
 * state, event logger, Kirk and crash logger. The five providers sit in final fields. get() draws
 * one object from each and hands them to newInstance, which calls the view model constructor, so
 * every request yields a fresh view model.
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
public final class LiveChatViewModel_Factory implements Factory<LiveChatViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public LiveChatViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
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
  public LiveChatViewModel get() {
    // Provider calls happen in parameter order, left to right. An exception from any of them ends
    // the call before later providers run and before any view model exists.
    return newInstance(ordersRepositoryProvider.get(), authStateProviderProvider.get(), eventLoggerProvider.get(), kirkProvider.get(), crashLoggerProvider.get());
  }

  public static LiveChatViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<Kirk> kirkProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new LiveChatViewModel_Factory(ordersRepositoryProvider, authStateProviderProvider, eventLoggerProvider, kirkProvider, crashLoggerProvider);
  }

  public static LiveChatViewModel newInstance(OrdersRepository ordersRepository,
      AuthStateProvider authStateProvider, EventLogger eventLogger, Kirk kirk,
      CrashLogger crashLogger) {
    // Lets callers that already hold the dependencies build a view model directly. The parameter
    // order mirrors the LiveChatViewModel constructor and must change along with it.
    return new LiveChatViewModel(ordersRepository, authStateProvider, eventLogger, kirk, crashLogger);
  }
}
