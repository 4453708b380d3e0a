/*
 * Builds SmartLockTracker instances for the dependency graph. It does this either through get(),
 * which pulls one EventLogger and one CoroutineContexts from the stored providers on every call,
 * or through the static newInstance when the caller already holds both values.
 */
package com.renvalio.smartlock.tracking;

import com.renvalio.analytics.EventLogger;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SmartLockTracker_Factory implements Factory<SmartLockTracker> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  public SmartLockTracker_Factory(Provider<EventLogger> loggerProvider,
      Provider<CoroutineContexts> contextsProvider) {
    this.loggerProvider = loggerProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public SmartLockTracker get() {
    // Each call asks both providers again, so whether trackers share a logger and contexts depends
    // on how those providers are scoped.
    return newInstance(loggerProvider.get(), contextsProvider.get());
  }

  public static SmartLockTracker_Factory create(Provider<EventLogger> loggerProvider,
      Provider<CoroutineContexts> contextsProvider) {
    return new SmartLockTracker_Factory(loggerProvider, contextsProvider);
  }

  public static SmartLockTracker newInstance(EventLogger logger, CoroutineContexts contexts) {
    return new SmartLockTracker(logger, contexts);
  }
}
