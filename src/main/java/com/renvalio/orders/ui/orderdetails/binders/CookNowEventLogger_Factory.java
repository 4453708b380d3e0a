/*
 * Builds CookNowEventLogger for Dagger from three injected providers. get() resolves each provider
 * and passes the results to newInstance, which calls the constructor directly. create() wraps the
 * providers in a new factory, and newInstance lets callers build a logger without going through
 * providers.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.analytics.EventLogger;
import com.renvalio.experiment.fullstack.OrdersCookNowEventFeature;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookNowEventLogger_Factory implements Factory<CookNowEventLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<OrdersCookNowEventFeature> cookNowEventFeatureProvider;

  private final Provider<Kirk> kirkProvider;

  public CookNowEventLogger_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<OrdersCookNowEventFeature> cookNowEventFeatureProvider,
      Provider<Kirk> kirkProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.cookNowEventFeatureProvider = cookNowEventFeatureProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public CookNowEventLogger get() {
    // Providers are resolved in constructor-argument order on every call, so each get() yields a
    // new logger.
    return newInstance(eventLoggerProvider.get(), cookNowEventFeatureProvider.get(), kirkProvider.get());
  }

  public static CookNowEventLogger_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<OrdersCookNowEventFeature> cookNowEventFeatureProvider,
      Provider<Kirk> kirkProvider) {
    return new CookNowEventLogger_Factory(eventLoggerProvider, cookNowEventFeatureProvider, kirkProvider);
  }

  public static CookNowEventLogger newInstance(EventLogger eventLogger,
      OrdersCookNowEventFeature cookNowEventFeature, Kirk kirk) {
    return new CookNowEventLogger(eventLogger, cookNowEventFeature, kirk);
  }
}
