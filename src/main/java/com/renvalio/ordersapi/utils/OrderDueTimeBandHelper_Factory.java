/*
 * Produces OrderDueTimeBandHelper objects from providers of an OrdersDateTimeResolver, two
 * time-band feature objects and a Timer. get() reads all four and hands them to newInstance, which
 * calls the constructor, and create builds the factory from the providers. The helper it makes is
 * an input to GetEtaTimeUseCase and NewOrderDisplayInfoProvider in this package.
 */
package com.renvalio.ordersapi.utils;

import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature;
import com.renvalio.utilities.formatting.OrdersDateTimeResolver;
import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDueTimeBandHelper_Factory implements Factory<OrderDueTimeBandHelper> {
  private final Provider<OrdersDateTimeResolver> resolverProvider;

  /**
   * Two distinct feature types are held, one for post-order time bands and one for checkout
   * delivery time bands, and they are passed in that order.
   */
  private final Provider<OrdersTimeBandsPostOrderFeature> postOrderFeatureProvider;

  private final Provider<CheckoutDeliveryTimeBandsFeature> deliveryTimeBandsFeatureProvider;

  private final Provider<Timer> timerProvider;

  public OrderDueTimeBandHelper_Factory(Provider<OrdersDateTimeResolver> resolverProvider,
      Provider<OrdersTimeBandsPostOrderFeature> postOrderFeatureProvider,
      Provider<CheckoutDeliveryTimeBandsFeature> deliveryTimeBandsFeatureProvider,
      Provider<Timer> timerProvider) {
    this.resolverProvider = resolverProvider;
    this.postOrderFeatureProvider = postOrderFeatureProvider;
    this.deliveryTimeBandsFeatureProvider = deliveryTimeBandsFeatureProvider;
    this.timerProvider = timerProvider;
  }

  @Override
  public OrderDueTimeBandHelper get() {
    // Providers are read in the order resolver, post-order feature, delivery feature, timer, and
    // each call builds a new helper; any caching comes from how the providers are bound.
    return newInstance(resolverProvider.get(), postOrderFeatureProvider.get(), deliveryTimeBandsFeatureProvider.get(), timerProvider.get());
  }

  public static OrderDueTimeBandHelper_Factory create(
      Provider<OrdersDateTimeResolver> resolverProvider,
      Provider<OrdersTimeBandsPostOrderFeature> postOrderFeatureProvider,
      Provider<CheckoutDeliveryTimeBandsFeature> deliveryTimeBandsFeatureProvider,
      Provider<Timer> timerProvider) {
    return new OrderDueTimeBandHelper_Factory(resolverProvider, postOrderFeatureProvider, deliveryTimeBandsFeatureProvider, timerProvider);
  }

  /**
   * The Timer is the last constructor argument here, unlike GetEtaTimeUseCase where it comes
   * second, so argument positions have to be checked for each factory.
   */
  public static OrderDueTimeBandHelper newInstance(OrdersDateTimeResolver dateResolver,
      OrdersTimeBandsPostOrderFeature postOrderFeature,
      CheckoutDeliveryTimeBandsFeature deliveryTimeBandsFeature, Timer timer) {
    return new OrderDueTimeBandHelper(dateResolver, postOrderFeature, deliveryTimeBandsFeature, timer);
  }
}
