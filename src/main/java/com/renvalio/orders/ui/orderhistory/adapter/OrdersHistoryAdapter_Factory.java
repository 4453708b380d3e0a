/*
 * Dagger-generated factory that builds OrdersHistoryAdapter from five providers. Each call to
 * get() takes one value from each provider and passes them to the constructor, so every call
 * returns a new adapter; whether those values are shared depends on how the providers are bound.
 * create wraps providers in a factory, and newInstance builds directly from values already
 * resolved.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersHistoryAdapter_Factory implements Factory<OrdersHistoryAdapter> {
  /**
   * Providers are held unresolved, and nothing is fetched from them until get() is called.
   */
  private final Provider<OrderItemBinder> binderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<OrderHistoryDiffCallback> diffCallbackProvider;

  private final Provider<GlazeOrderHistoryFeature> featureProvider;

  public OrdersHistoryAdapter_Factory(Provider<OrderItemBinder> binderProvider,
      Provider<Picasso> picassoProvider, Provider<Boom> boomProvider,
      Provider<OrderHistoryDiffCallback> diffCallbackProvider,
      Provider<GlazeOrderHistoryFeature> featureProvider) {
    this.binderProvider = binderProvider;
    this.picassoProvider = picassoProvider;
    this.boomProvider = boomProvider;
    this.diffCallbackProvider = diffCallbackProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public OrdersHistoryAdapter get() {
    // The argument order follows the adapter constructor: binder, Picasso, Boom, diff callback,
    // feature flag.
    return newInstance(binderProvider.get(), picassoProvider.get(), boomProvider.get(), diffCallbackProvider.get(), featureProvider.get());
  }

  public static OrdersHistoryAdapter_Factory create(Provider<OrderItemBinder> binderProvider,
      Provider<Picasso> picassoProvider, Provider<Boom> boomProvider,
      Provider<OrderHistoryDiffCallback> diffCallbackProvider,
      Provider<GlazeOrderHistoryFeature> featureProvider) {
    return new OrdersHistoryAdapter_Factory(binderProvider, picassoProvider, boomProvider, diffCallbackProvider, featureProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the adapter without providers.
   */
  public static OrdersHistoryAdapter newInstance(OrderItemBinder binder, Picasso picasso, Boom boom,
      OrderHistoryDiffCallback diffCallback, GlazeOrderHistoryFeature feature) {
    return new OrdersHistoryAdapter(binder, picasso, boom, diffCallback, feature);
  }
}
