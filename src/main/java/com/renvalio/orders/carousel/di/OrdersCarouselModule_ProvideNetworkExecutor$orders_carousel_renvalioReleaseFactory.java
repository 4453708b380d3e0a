/*
 * Supplies the Executor that the orders repository uses, taken from the OrdersCarouselModule
 * singleton. It follows the same two-path pattern of a shared stateless Factory or a direct static
 * call.
 */
package com.renvalio.orders.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideNetworkExecutor$orders_carousel_renvalioRelease();
  }

  public static OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideNetworkExecutor$orders_carousel_renvalioRelease() {
    // If the module returns null, this throws NullPointerException, so no caller receives a null
    // executor.
    return Preconditions.checkNotNullFromProvides(OrdersCarouselModule.INSTANCE.provideNetworkExecutor$orders_carousel_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory INSTANCE = new OrdersCarouselModule_ProvideNetworkExecutor$orders_carousel_renvalioReleaseFactory();
  }
}
