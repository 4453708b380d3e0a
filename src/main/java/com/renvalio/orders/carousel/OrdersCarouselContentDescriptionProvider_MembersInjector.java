/*
 * Fills the fields of an existing OrdersCarouselContentDescriptionProvider instead of constructing
 * one. injectMembers takes each of the seven stored providers in turn and writes the returned
 * value into the matching field through a static helper. The object must already exist, and its
 * fields are set only when injectMembers runs, so code that reads them earlier sees their default
 * values. Each static helper can also be called on its own to set a single field.
 */
package com.renvalio.orders.carousel;

import com.renvalio.analytics.Analytics;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersCarouselContentDescriptionProvider_MembersInjector implements MembersInjector<OrdersCarouselContentDescriptionProvider> {
  /**
   * Providers are kept instead of values, so each injectMembers call does a fresh lookup. Whether
   * two injected instances share dependencies depends on how each provider is scoped.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider;

  /**
   * Dispatcher.Orders is a nested type of Dispatcher and is distinct from the OfferListDispatcher
   * used by the offers banner.
   */
  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EnvironmentInfo> environmentInfoProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrdersCarouselContentDescriptionProvider_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.picassoProvider = picassoProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.ordersCardProductsFormatterProvider = ordersCardProductsFormatterProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentInfoProvider = environmentInfoProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that interface and not
   * on this class.
   */
  public static MembersInjector<OrdersCarouselContentDescriptionProvider> create(
      Provider<Picasso> picassoProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrdersCardProductsFormatter> ordersCardProductsFormatterProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<EnvironmentInfo> environmentInfoProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrdersCarouselContentDescriptionProvider_MembersInjector(picassoProvider, moneyFormatterProvider, ordersCardProductsFormatterProvider, ordersDispatcherProvider, analyticsProvider, environmentInfoProvider, ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersCarouselContentDescriptionProvider instance) {
    injectPicasso(instance, picassoProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    // When this provider is OrdersCardProductsFormatter_Factory, the call builds a new formatter
    // from the Application and Params bindings.
    injectOrdersCardProductsFormatter(instance, ordersCardProductsFormatterProvider.get());
    injectOrdersDispatcher(instance, ordersDispatcherProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironmentInfo(instance, environmentInfoProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified path. The helper assigns that
   * field directly, so the field must be non-private so that code in this package can reach it.
   */
  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.picasso")
  public static void injectPicasso(OrdersCarouselContentDescriptionProvider instance,
      Picasso picasso) {
    // Replaces any earlier value, so calling injectMembers twice overwrites every field with fresh
    // provider results.
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.moneyFormatter")
  public static void injectMoneyFormatter(OrdersCarouselContentDescriptionProvider instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.ordersCardProductsFormatter")
  public static void injectOrdersCardProductsFormatter(
      OrdersCarouselContentDescriptionProvider instance,
      OrdersCardProductsFormatter ordersCardProductsFormatter) {
    instance.ordersCardProductsFormatter = ordersCardProductsFormatter;
  }

  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.ordersDispatcher")
  public static void injectOrdersDispatcher(OrdersCarouselContentDescriptionProvider instance,
      Dispatcher.Orders ordersDispatcher) {
    instance.ordersDispatcher = ordersDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.analytics")
  public static void injectAnalytics(OrdersCarouselContentDescriptionProvider instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.environmentInfo")
  public static void injectEnvironmentInfo(OrdersCarouselContentDescriptionProvider instance,
      EnvironmentInfo environmentInfo) {
    instance.environmentInfo = environmentInfo;
  }

  /**
   * This is the last helper that injectMembers calls, so the repository is the final field set on
   * the instance.
   */
  @InjectedFieldSignature("com.renvalio.orders.carousel.OrdersCarouselContentDescriptionProvider.ordersRepository")
  public static void injectOrdersRepository(OrdersCarouselContentDescriptionProvider instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
