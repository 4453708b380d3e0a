/*
 * Supplies an OrderEventLogger by giving a TransactionEventFactory, an EventLogger and a
 * FacebookAnalyticsTool to NativePayFragmentModule's INSTANCE. The TransactionEventFactory it
 * takes is the type that the ProvidesTransactionEventFactory factory in this package builds from
 * the order-count persistence helper. get() resolves the three providers in order and sends them
 * through the static provides method, which requires a non-null result.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger;
import com.renvalio.checkout.ui.nativepay.util.tracking.TransactionEventFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_ProvidesOrderEventsLogger$checkout_ui_renvalioReleaseFactory implements Factory<OrderEventLogger> {
  /**
   * This provider is resolved again on each get(). Nothing here caches the factory or the logger
   * built from it.
   */
  private final Provider<TransactionEventFactory> transactionEventFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  public NativePayFragmentModule_ProvidesOrderEventsLogger$checkout_ui_renvalioReleaseFactory(
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider) {
    this.transactionEventFactoryProvider = transactionEventFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.facebookAnalyticsToolProvider = facebookAnalyticsToolProvider;
  }

  @Override
  public OrderEventLogger get() {
    return providesOrderEventsLogger$checkout_ui_renvalioRelease(transactionEventFactoryProvider.get(), eventLoggerProvider.get(), facebookAnalyticsToolProvider.get());
  }

  public static NativePayFragmentModule_ProvidesOrderEventsLogger$checkout_ui_renvalioReleaseFactory create(
      Provider<TransactionEventFactory> transactionEventFactoryProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider) {
    return new NativePayFragmentModule_ProvidesOrderEventsLogger$checkout_ui_renvalioReleaseFactory(transactionEventFactoryProvider, eventLoggerProvider, facebookAnalyticsToolProvider);
  }

  public static OrderEventLogger providesOrderEventsLogger$checkout_ui_renvalioRelease(
      TransactionEventFactory transactionEventFactory, EventLogger eventLogger,
      FacebookAnalyticsTool facebookAnalyticsTool) {
    // A null from the module becomes a NullPointerException at this point. This keeps a null
    // logger from reaching consumers such as the presenter factory in this package, which takes an
    // OrderEventLogger.
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providesOrderEventsLogger$checkout_ui_renvalioRelease(transactionEventFactory, eventLogger, facebookAnalyticsTool));
  }
}
