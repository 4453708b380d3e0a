/*
 * Turns an Application into OrdersCardProductsFormatter.Params through OrdersCarouselModule.
 * Unlike the argument-free factories, this one holds a Provider, and create() builds a new factory
 * each time instead of sharing one. get() fetches the Application from the Provider and then calls
 * the same static method the component uses.
 */
package com.renvalio.orders.carousel.di;

import android.app.Application;

import com.renvalio.orders.carousel.OrdersCardProductsFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCarouselModule_ProvideOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory implements Factory<OrdersCardProductsFormatter.Params> {
  // Read again on every get(). Whether it yields the same Application each time depends on the
  // Provider.
  private final Provider<Application> applicationProvider;

  public OrdersCarouselModule_ProvideOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrdersCardProductsFormatter.Params get() {
    return provideOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(applicationProvider.get());
  }

  public static OrdersCarouselModule_ProvideOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory create(
      Provider<Application> applicationProvider) {
    return new OrdersCarouselModule_ProvideOrderCardProductsFormatterParams$orders_carousel_renvalioReleaseFactory(applicationProvider);
  }

  public static OrdersCardProductsFormatter.Params provideOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(
      Application application) {
    // Only the module's result is checked for null; the application argument is passed to the
    // module unchecked.
    return Preconditions.checkNotNullFromProvides(OrdersCarouselModule.INSTANCE.provideOrderCardProductsFormatterParams$orders_carousel_renvalioRelease(application));
  }
}
