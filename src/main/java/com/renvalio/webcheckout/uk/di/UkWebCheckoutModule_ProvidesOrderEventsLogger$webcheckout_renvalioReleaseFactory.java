/*
 * Builds an OrderEventLogger from four dependencies: an Activity, a TransactionEventFactory, an
 * EventLogger and a FacebookAnalyticsTool, passed in that order to UkWebCheckoutModule.
 * TransactionEventFactory is the type that the factory over the order-count helper in this package
 * produces. Every get() resolves all four providers afresh, so no dependency is held between
 * calls, and the static method refuses a null logger.
 */
package com.renvalio.webcheckout.uk.di;

import android.app.Activity;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.webcheckout.uk.OrderEventLogger;
import com.renvalio.webcheckout.uk.TransactionEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesOrderEventsLogger$webcheckout_renvalioReleaseFactory implements Factory<OrderEventLogger> {
  private final Provider<Activity> activityProvider;

  private final Provider<TransactionEventFactory> transactionEventFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  /**
   * The four providers all have distinct types, so passing them in the wrong order fails to
   * compile rather than miswiring the logger.
   */
  public UkWebCheckoutModule_ProvidesOrderEventsLogger$webcheckout_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider) {
    this.activityProvider = activityProvider;
    this.transactionEventFactoryProvider = transactionEventFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
  }

  @Override
  public OrderEventLogger get() {
    // Arguments are evaluated left to right, so the Activity provider is queried first and the
    // FacebookAnalyticsTool provider last; an exception from an earlier provider stops the later
    // ones from running.
    return providesOrderEventsLogger$webcheckout_renvalioRelease(activityProvider.get(), transactionEventFactoryProvider.get(), eventLoggerProvider.get(), facebookAnalyticsToolProvider.get());
  }

  public static UkWebCheckoutModule_ProvidesOrderEventsLogger$webcheckout_renvalioReleaseFactory create(
      Provider<Activity> activityProvider,
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider) {
    return new UkWebCheckoutModule_ProvidesOrderEventsLogger$webcheckout_renvalioReleaseFactory(activityProvider, transactionEventFactoryProvider, eventLoggerProvider, facebookAnalyticsToolProvider);
  }

  public static OrderEventLogger providesOrderEventsLogger$webcheckout_renvalioRelease(
      Activity activity, TransactionEventFactory transactionEventFactory, EventLogger eventLogger,
      FacebookAnalyticsTool facebookAnalyticsTool) {
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesOrderEventsLogger$webcheckout_renvalioRelease(activity, transactionEventFactory, eventLogger, facebookAnalyticsTool));
  }
}
