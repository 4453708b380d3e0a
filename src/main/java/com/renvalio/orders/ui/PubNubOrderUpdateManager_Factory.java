/*
 * Supplies PubNubOrderUpdateManager instances to Dagger: get() takes a status provider from the
 * injected Provider and builds a new manager with it on each call.
 */
package com.renvalio.orders.ui;

import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PubNubOrderUpdateManager_Factory implements Factory<PubNubOrderUpdateManager> {
  /**
   * Resolved on every get(), so whether managers share one status provider depends on how that
   * binding is scoped.
   */
  private final Provider<PubNubOrderStatusProvider> statusProvider;

  public PubNubOrderUpdateManager_Factory(Provider<PubNubOrderStatusProvider> statusProvider) {
    this.statusProvider = statusProvider;
  }

  @Override
  public PubNubOrderUpdateManager get() {
    return newInstance(statusProvider.get());
  }

  public static PubNubOrderUpdateManager_Factory create(
      Provider<PubNubOrderStatusProvider> statusProvider) {
    return new PubNubOrderUpdateManager_Factory(statusProvider);
  }

  public static PubNubOrderUpdateManager newInstance(PubNubOrderStatusProvider statusProvider) {
    return new PubNubOrderUpdateManager(statusProvider);
  }
}
