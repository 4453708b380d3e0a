/*
 * Dagger members injector that fills the six @Inject fields of OrdersActivity from providers given
 * at construction. injectMembers takes one value from each provider per call and writes it
 * straight into the field through a static helper. This is why those fields are package-visible
 * rather than private. The helpers are public, so a caller can set a single field without an
 * injector instance, and each is tagged with the InjectedFieldSignature of the field it writes.
 */
package com.renvalio.orders.ui;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider;

  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  private final Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public OrdersActivity_MembersInjector(
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    this.orderStatusRefreshReceiverProvider = orderStatusRefreshReceiverProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.newOrderStatusHeaderFeatureProvider = newOrderStatusHeaderFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<OrdersActivity> create(
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<OrdersNewStatusHeaderFeature> newOrderStatusHeaderFeatureProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    return new OrdersActivity_MembersInjector(orderStatusRefreshReceiverProvider, viewModelFactoryProvider, homeDispatcherProvider, newOrderStatusHeaderFeatureProvider, countryCodeProvider, environmentProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    injectMOrderStatusRefreshReceiver(instance, orderStatusRefreshReceiverProvider.get());
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMNewOrderStatusHeaderFeature(instance, newOrderStatusHeaderFeatureProvider.get());
    injectMCountryCode(instance, countryCodeProvider.get());
    injectMEnvironment(instance, environmentProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mOrderStatusRefreshReceiver")
  public static void injectMOrderStatusRefreshReceiver(OrdersActivity instance,
      OrderStatusRefreshReceiver mOrderStatusRefreshReceiver) {
    // Plain field assignment with no null check; every helper below follows the same pattern.
    instance.mOrderStatusRefreshReceiver = mOrderStatusRefreshReceiver;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mViewModelFactory")
  public static void injectMViewModelFactory(OrdersActivity instance,
      OrdersViewModelFactory mViewModelFactory) {
    // OrdersActivity builds its OrdersViewModel from this factory in onCreate, so it must be set
    // before then.
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mHomeDispatcher")
  public static void injectMHomeDispatcher(OrdersActivity instance, HomeDispatcher mHomeDispatcher) {
    // OrdersActivity uses this dispatcher to leave for the home screen on back navigation.
    instance.mHomeDispatcher = mHomeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mNewOrderStatusHeaderFeature")
  public static void injectMNewOrderStatusHeaderFeature(OrdersActivity instance,
      OrdersNewStatusHeaderFeature mNewOrderStatusHeaderFeature) {
    instance.mNewOrderStatusHeaderFeature = mNewOrderStatusHeaderFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mCountryCode")
  public static void injectMCountryCode(OrdersActivity instance, CountryCode mCountryCode) {
    // OrdersActivity forwards mCountryCode and mEnvironment to each OrderDetailsFragment it
    // creates.
    instance.mCountryCode = mCountryCode;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.OrdersActivity.mEnvironment")
  public static void injectMEnvironment(OrdersActivity instance, Environment mEnvironment) {
    instance.mEnvironment = mEnvironment;
  }
}
