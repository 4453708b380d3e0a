/*
 * Supplies EnvironmentInfo from the OrdersCarouselModule singleton in two ways: through one shared
 * Factory object, or through the static method the component calls directly. Both paths end in
 * that static method, which throws if the module returns null.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.orders.carousel.EnvironmentInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory implements Factory<EnvironmentInfo> {
  @Override
  public EnvironmentInfo get() {
    return provideEnvironmentInfo$orders_carousel_renvalioRelease();
  }

  public static OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory create(
      ) {
    // Holder idiom: the JVM creates the single instance when InstanceHolder is first initialized,
    // and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentInfo provideEnvironmentInfo$orders_carousel_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(OrdersCarouselModule.INSTANCE.provideEnvironmentInfo$orders_carousel_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory INSTANCE = new OrdersCarouselModule_ProvideEnvironmentInfo$orders_carousel_renvalioReleaseFactory();
  }
}
