/*
 * Constructs ChallengeViewModel objects from coroutine contexts and an auth event logger, both
 * supplied through providers. The constructor and create() only store the providers. get()
 * resolves both and calls newInstance(), so each get() builds a separate view model. newInstance()
 * on its own serves callers that already hold the two dependencies.
 */
package com.renvalio.authorization.ui.fragments.challenge.viewmodel;

import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  // Resolution is put off until get(), so building this factory does not need the coroutine
  // contexts or the logger to exist yet.
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  public ChallengeViewModel_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
  }

  @Override
  public ChallengeViewModel get() {
    return newInstance(coroutineContextsProvider.get(), authEventLoggerProvider.get());
  }

  public static ChallengeViewModel_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventLogger> authEventLoggerProvider) {
    return new ChallengeViewModel_Factory(coroutineContextsProvider, authEventLoggerProvider);
  }

  public static ChallengeViewModel newInstance(CoroutineContexts coroutineContexts,
      AuthEventLogger authEventLogger) {
    return new ChallengeViewModel(coroutineContexts, authEventLogger);
  }
}
