/*
 * Supplies ActiveBasketFinderEventLogger objects to Dagger from two providers, one for the
 * EventLogger and one for the Host. get resolves both and passes them to newInstance in the
 * constructor's parameter order.
 */
package com.renvalio.activebasketfinder.analytics;

import com.renvalio.activebasketfinder.model.Host;
import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveBasketFinderEventLogger_Factory implements Factory<ActiveBasketFinderEventLogger> {
  private final Provider<EventLogger> loggerProvider;

  private final Provider<Host> hostProvider;

  public ActiveBasketFinderEventLogger_Factory(Provider<EventLogger> loggerProvider,
      Provider<Host> hostProvider) {
    this.loggerProvider = loggerProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public ActiveBasketFinderEventLogger get() {
    // Each call queries loggerProvider before hostProvider, and nothing is cached, so every get
    // builds a new logger object.
    return newInstance(loggerProvider.get(), hostProvider.get());
  }

  public static ActiveBasketFinderEventLogger_Factory create(
      Provider<EventLogger> loggerProvider, Provider<Host> hostProvider) {
    return new ActiveBasketFinderEventLogger_Factory(loggerProvider, hostProvider);
  }

  public static ActiveBasketFinderEventLogger newInstance(EventLogger logger, Host host) {
    return new ActiveBasketFinderEventLogger(logger, host);
  }
}
