/*
 * Dagger factory for AuthEventLogger, which takes an EventLogger, an IdentifyEventLogger and
 * CoroutineContexts. get resolves all three providers and passes the results to newInstance in
 * constructor order. create wraps the providers in a new factory.
 */
package com.renvalio.authorization.api.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthEventLogger_Factory implements Factory<AuthEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  // IdentifyEventLogger_Factory in this package can build these. Resolving this provider therefore
  // may run that factory's work too.
  private final Provider<IdentifyEventLogger> identifyEventLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public AuthEventLogger_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.identifyEventLoggerProvider = identifyEventLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public AuthEventLogger get() {
    // Arguments are evaluated left to right, so the EventLogger is requested first and the
    // CoroutineContexts last. Their order must match the AuthEventLogger constructor's parameters.
    return newInstance(eventLoggerProvider.get(), identifyEventLoggerProvider.get(), coroutineContextsProvider.get());
  }

  public static AuthEventLogger_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<IdentifyEventLogger> identifyEventLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new AuthEventLogger_Factory(eventLoggerProvider, identifyEventLoggerProvider, coroutineContextsProvider);
  }

  // Plain constructor call, usable when all three dependencies are already available.
  public static AuthEventLogger newInstance(EventLogger eventLogger,
      IdentifyEventLogger identifyEventLogger, CoroutineContexts coroutineContexts) {
    return new AuthEventLogger(eventLogger, identifyEventLogger, coroutineContexts);
  }
}
