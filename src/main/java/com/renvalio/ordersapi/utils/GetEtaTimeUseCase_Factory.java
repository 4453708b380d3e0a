/*
 * Creates GetEtaTimeUseCase objects for Dagger from providers of an OrdersDateTimeResolver, a
 * Timer and an OrderDueTimeBandHelper. get() resolves all three and passes them to newInstance,
 * which calls the constructor.
 */
package com.renvalio.ordersapi.utils;

import com.renvalio.utilities.formatting.OrdersDateTimeResolver;
import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEtaTimeUseCase_Factory implements Factory<GetEtaTimeUseCase> {
  private final Provider<OrdersDateTimeResolver> resolverProvider;

  private final Provider<Timer> timerProvider;

  /**
   * If this provider is backed by OrderDueTimeBandHelper_Factory, getting the helper also asks for
   * a resolver and a Timer of its own, separate from the two fields above.
   */
  private final Provider<OrderDueTimeBandHelper> helperProvider;

  public GetEtaTimeUseCase_Factory(Provider<OrdersDateTimeResolver> resolverProvider,
      Provider<Timer> timerProvider, Provider<OrderDueTimeBandHelper> helperProvider) {
    this.resolverProvider = resolverProvider;
    this.timerProvider = timerProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetEtaTimeUseCase get() {
    // Providers are read left to right (resolver, timer, helper), and a new use case comes back on
    // every call.
    return newInstance(resolverProvider.get(), timerProvider.get(), helperProvider.get());
  }

  public static GetEtaTimeUseCase_Factory create(
      Provider<OrdersDateTimeResolver> resolverProvider, Provider<Timer> timerProvider,
      Provider<OrderDueTimeBandHelper> helperProvider) {
    return new GetEtaTimeUseCase_Factory(resolverProvider, timerProvider, helperProvider);
  }

  /**
   * The resolver parameter is named dateTimeFormatter here; it is the same OrdersDateTimeResolver
   * value that resolverProvider yields in get().
   */
  public static GetEtaTimeUseCase newInstance(OrdersDateTimeResolver dateTimeFormatter,
      Timer timer, OrderDueTimeBandHelper orderDueTimeBandHelper) {
    return new GetEtaTimeUseCase(dateTimeFormatter, timer, orderDueTimeBandHelper);
  }
}
