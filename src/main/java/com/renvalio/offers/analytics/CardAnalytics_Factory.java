/*
 * Supplies CardAnalytics to Dagger by holding an EventLogger provider and, on each get(), asking
 * it for a logger and wrapping that in a new CardAnalytics through the static newInstance helper.
 */
package com.renvalio.offers.analytics;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardAnalytics_Factory implements Factory<CardAnalytics> {
  private final Provider<EventLogger> eventLoggerProvider;

  public CardAnalytics_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public CardAnalytics get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static CardAnalytics_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new CardAnalytics_Factory(eventLoggerProvider);
  }

  /**
   * Usable without a provider when a logger is already at hand.
   */
  public static CardAnalytics newInstance(EventLogger eventLogger) {
    return new CardAnalytics(eventLogger);
  }
}
