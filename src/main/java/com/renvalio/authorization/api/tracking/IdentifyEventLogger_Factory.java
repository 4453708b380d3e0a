/*
 * Dagger factory for IdentifyEventLogger, which takes five dependencies: CoroutineContexts, an
 * EventLogger, an AuthStateProvider, a ConsumerRepository and an ApplicationScope. The factory
 * holds one provider per dependency. get resolves them in constructor order and hands them to
 * newInstance, which calls the constructor. The same five values can also be passed straight to
 * newInstance without any providers.
 */
package com.renvalio.authorization.api.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentifyEventLogger_Factory implements Factory<IdentifyEventLogger> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  // The doubled name is a Provider of AuthStateProvider, not a repeated field.
  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  public IdentifyEventLogger_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public IdentifyEventLogger get() {
    // All five providers are queried on every call, in field order, and a new IdentifyEventLogger
    // is built. If any provider throws, no logger is created and the providers later in the list
    // are not queried.
    return newInstance(coroutineContextsProvider.get(), eventLoggerProvider.get(), authStateProviderProvider.get(), consumerRepositoryProvider.get(), applicationScopeProvider.get());
  }

  // Parameter order here, in the constructor and in newInstance must stay in step. A provider
  // passed in the wrong position would not compile, because each parameter has a distinct type.
  public static IdentifyEventLogger_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    return new IdentifyEventLogger_Factory(coroutineContextsProvider, eventLoggerProvider, authStateProviderProvider, consumerRepositoryProvider, applicationScopeProvider);
  }

  // Passes the five values to the constructor unchanged and in the same order.
  public static IdentifyEventLogger newInstance(CoroutineContexts coroutineContexts,
      EventLogger eventLogger, AuthStateProvider authStateProvider,
      ConsumerRepository consumerRepository, ApplicationScope applicationScope) {
    return new IdentifyEventLogger(coroutineContexts, eventLogger, authStateProvider, consumerRepository, applicationScope);
  }
}
