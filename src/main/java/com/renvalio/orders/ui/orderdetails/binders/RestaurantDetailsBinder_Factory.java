/*
 * Builds RestaurantDetailsBinder for Dagger from eight injected providers, among them the Picasso
 * image loader, address and location helpers, a crash logger, cancelled-text and order-status
 * helpers and two feature dependencies. get() resolves every provider in constructor order and
 * passes the values to newInstance. create() wraps a set of providers in a new factory, and
 * newInstance builds the binder from ready values.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.orders.utils.AddressUtils;
import com.renvalio.orders.utils.LocationResolver;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.GetCancelledTextsUseCase;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RestaurantDetailsBinder_Factory implements Factory<RestaurantDetailsBinder> {
  /**
   * Held as a Provider, so the Picasso instance is obtained on each get(); whether it is shared
   * depends on its binding.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<AddressUtils> addressUtilsProvider;

  private final Provider<LocationResolver> locationResolverProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider;

  private final Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  /**
   * Stores the eight providers without resolving them; nothing is fetched until get() runs.
   */
  public RestaurantDetailsBinder_Factory(Provider<Picasso> picassoProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationResolver> locationResolverProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.picassoProvider = picassoProvider;
    this.addressUtilsProvider = addressUtilsProvider;
    this.locationResolverProvider = locationResolverProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.getCancelledTextsUseCaseProvider = getCancelledTextsUseCaseProvider;
    this.cancelledSubStatusFeatureProvider = cancelledSubStatusFeatureProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public RestaurantDetailsBinder get() {
    // Resolves all eight providers on every call and returns a new binder, with arguments in the
    // same order as the constructor.
    return newInstance(picassoProvider.get(), addressUtilsProvider.get(), locationResolverProvider.get(), crashLoggerProvider.get(), getCancelledTextsUseCaseProvider.get(), cancelledSubStatusFeatureProvider.get(), orderStatusUtilsProvider.get(), dineInFeatureProvider.get());
  }

  public static RestaurantDetailsBinder_Factory create(Provider<Picasso> picassoProvider,
      Provider<AddressUtils> addressUtilsProvider,
      Provider<LocationResolver> locationResolverProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GetCancelledTextsUseCase> getCancelledTextsUseCaseProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    // Passes the providers through unchanged, in constructor order.
    return new RestaurantDetailsBinder_Factory(picassoProvider, addressUtilsProvider, locationResolverProvider, crashLoggerProvider, getCancelledTextsUseCaseProvider, cancelledSubStatusFeatureProvider, orderStatusUtilsProvider, dineInFeatureProvider);
  }

  public static RestaurantDetailsBinder newInstance(Picasso picasso, AddressUtils addressUtils,
      LocationResolver locationResolver, CrashLogger crashLogger,
      GetCancelledTextsUseCase getCancelledTextsUseCase,
      OrdersCancelledSubStatusFeature cancelledSubStatusFeature,
      OrderStatusUtils orderStatusUtils, OrdersDineInFeature dineInFeature) {
    // Argument position is the only link to each constructor parameter, so a new dependency must
    // be added in the same place here, in get(), create() and the constructor.
    return new RestaurantDetailsBinder(picasso, addressUtils, locationResolver, crashLogger, getCancelledTextsUseCase, cancelledSubStatusFeature, orderStatusUtils, dineInFeature);
  }
}
