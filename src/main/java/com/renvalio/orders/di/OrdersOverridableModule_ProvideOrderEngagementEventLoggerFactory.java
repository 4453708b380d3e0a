/*
 * Dagger factory that builds an OrderEngagementEventLogger through OrdersOverridableModule,
 * fetching its BrazeEventTrackingLogger from a provider on each get. Unlike the stateless
 * factories, it keeps that provider, so create returns a new factory on every call.
 */
package com.renvalio.orders.di;

import com.renvalio.braze.events.BrazeEventTrackingLogger;
import com.renvalio.orders.utils.OrderEngagementEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory implements Factory<OrderEngagementEventLogger> {
  private final Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider;

  public OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory(
    Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    this.brazeEventTrackingLoggerProvider = brazeEventTrackingLoggerProvider;
  }

  @Override
  public OrderEngagementEventLogger get() {
    // The dependency is resolved when get is called, not at construction, so each get uses
    // whatever the provider yields then. It returns a new logger each time because the binding is
    // unscoped.
    return provideOrderEngagementEventLogger(brazeEventTrackingLoggerProvider.get());
  }

  public static OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory create(
      Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider) {
    return new OrdersOverridableModule_ProvideOrderEngagementEventLoggerFactory(brazeEventTrackingLoggerProvider);
  }

  public static OrderEngagementEventLogger provideOrderEngagementEventLogger(
      BrazeEventTrackingLogger brazeEventTrackingLogger) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(OrdersOverridableModule.provideOrderEngagementEventLogger(brazeEventTrackingLogger));
  }
}
