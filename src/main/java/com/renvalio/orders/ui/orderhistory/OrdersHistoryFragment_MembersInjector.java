/*
 * Fills the ten dependency fields of an OrdersHistoryFragment from Dagger Providers. A caller
 * builds one injector through create or the constructor, with one Provider per field, and then
 * calls injectMembers on each fragment instance. injectMembers asks every Provider for a value and
 * hands it to the matching static inject method, which writes a single field directly. The static
 * methods can also be called on their own to set one field.
 */
package com.renvalio.orders.ui.orderhistory;

import com.renvalio.analytics.EventLogger;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.ReorderDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.experiment.fullstack.OrdersNewStatusHeaderFeature;
import com.renvalio.orders.featureflags.ActiveBasketFinderOnOrdersFeature;
import com.renvalio.orders.ui.orderhistory.adapter.OrdersHistoryAdapter;
import com.renvalio.orders.utils.LocationResolver;
import com.renvalio.orders.viewmodel.OrdersViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field and keeps no other state; it never caches a value, so
 * whether two fragments share an instance depends on how each Provider was bound.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersHistoryFragment_MembersInjector implements MembersInjector<OrdersHistoryFragment> {
  // Every Provider field is final and set once in the constructor, but it is read on each
  // injectMembers call, so values are produced at injection time rather than when the injector is
  // built.
  private final Provider<OrdersViewModelFactory> viewModelFactoryProvider;

  private final Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider;

  private final Provider<Boom> boomProvider;

  private final Provider<HomeDispatcher> homeDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<GlazeOrderHistoryFeature> glazeOrderHistoryFeatureProvider;

  private final Provider<ReorderDispatcher> reorderDispatcherProvider;

  private final Provider<LocationResolver> locationResolverProvider;

  private final Provider<OrdersNewStatusHeaderFeature> statusHeaderFeatureProvider;

  private final Provider<ActiveBasketFinderOnOrdersFeature> activeBasketFinderOnOrdersFeatureProvider;

  // Only stores the Providers, without calling them or checking for null; a null Provider would
  // surface as a NullPointerException only when injectMembers reaches its get call.
  public OrdersHistoryFragment_MembersInjector(
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider,
      Provider<Boom> boomProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<GlazeOrderHistoryFeature> glazeOrderHistoryFeatureProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider,
      Provider<LocationResolver> locationResolverProvider,
      Provider<OrdersNewStatusHeaderFeature> statusHeaderFeatureProvider,
      Provider<ActiveBasketFinderOnOrdersFeature> activeBasketFinderOnOrdersFeatureProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ordersHistoryAdapterProvider = ordersHistoryAdapterProvider;
    this.boomProvider = boomProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.glazeOrderHistoryFeatureProvider = glazeOrderHistoryFeatureProvider;
    this.reorderDispatcherProvider = reorderDispatcherProvider;
    this.locationResolverProvider = locationResolverProvider;
    this.statusHeaderFeatureProvider = statusHeaderFeatureProvider;
    this.activeBasketFinderOnOrdersFeatureProvider = activeBasketFinderOnOrdersFeatureProvider;
  }

  // Passes its ten Providers to the constructor in the same order; because every Provider has a
  // distinct type, an argument in the wrong place would fail to compile.
  public static MembersInjector<OrdersHistoryFragment> create(
      Provider<OrdersViewModelFactory> viewModelFactoryProvider,
      Provider<OrdersHistoryAdapter> ordersHistoryAdapterProvider,
      Provider<Boom> boomProvider,
      Provider<HomeDispatcher> homeDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<GlazeOrderHistoryFeature> glazeOrderHistoryFeatureProvider,
      Provider<ReorderDispatcher> reorderDispatcherProvider,
      Provider<LocationResolver> locationResolverProvider,
      Provider<OrdersNewStatusHeaderFeature> statusHeaderFeatureProvider,
      Provider<ActiveBasketFinderOnOrdersFeature> activeBasketFinderOnOrdersFeatureProvider) {
    return new OrdersHistoryFragment_MembersInjector(viewModelFactoryProvider, ordersHistoryAdapterProvider, boomProvider, homeDispatcherProvider, eventLoggerProvider, glazeOrderHistoryFeatureProvider, reorderDispatcherProvider, locationResolverProvider, statusHeaderFeatureProvider, activeBasketFinderOnOrdersFeatureProvider);
  }

  // Calls get on each Provider and writes each result straight into the fragment, so the target
  // fields must stay writable from this package. If one get throws, the fields earlier in the
  // sequence are already set and the later ones keep their previous values.
  @Override
  public void injectMembers(OrdersHistoryFragment instance) {
    // The fields are filled in the same sequence as the constructor parameters, one Provider call
    // per field.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMOrdersHistoryAdapter(instance, ordersHistoryAdapterProvider.get());
    injectMBoom(instance, boomProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMGlazeOrderHistoryFeature(instance, glazeOrderHistoryFeatureProvider.get());
    injectMReorderDispatcher(instance, reorderDispatcherProvider.get());
    injectMLocationResolver(instance, locationResolverProvider.get());
    injectMStatusHeaderFeature(instance, statusHeaderFeatureProvider.get());
    injectMActiveBasketFinderOnOrdersFeature(instance, activeBasketFinderOnOrdersFeatureProvider.get());
  }

  // Each static inject method writes exactly the field named in its InjectedFieldSignature and
  // does no null check, so passing null leaves that field null.
  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mViewModelFactory")
  public static void injectMViewModelFactory(OrdersHistoryFragment instance,
      OrdersViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mOrdersHistoryAdapter")
  public static void injectMOrdersHistoryAdapter(OrdersHistoryFragment instance,
      OrdersHistoryAdapter mOrdersHistoryAdapter) {
    instance.mOrdersHistoryAdapter = mOrdersHistoryAdapter;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mBoom")
  public static void injectMBoom(OrdersHistoryFragment instance, Boom mBoom) {
    instance.mBoom = mBoom;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mHomeDispatcher")
  public static void injectMHomeDispatcher(OrdersHistoryFragment instance,
      HomeDispatcher mHomeDispatcher) {
    instance.mHomeDispatcher = mHomeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mEventLogger")
  public static void injectMEventLogger(OrdersHistoryFragment instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mGlazeOrderHistoryFeature")
  public static void injectMGlazeOrderHistoryFeature(OrdersHistoryFragment instance,
      GlazeOrderHistoryFeature mGlazeOrderHistoryFeature) {
    instance.mGlazeOrderHistoryFeature = mGlazeOrderHistoryFeature;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mReorderDispatcher")
  public static void injectMReorderDispatcher(OrdersHistoryFragment instance,
      ReorderDispatcher mReorderDispatcher) {
    instance.mReorderDispatcher = mReorderDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mLocationResolver")
  public static void injectMLocationResolver(OrdersHistoryFragment instance,
      LocationResolver mLocationResolver) {
    instance.mLocationResolver = mLocationResolver;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mStatusHeaderFeature")
  public static void injectMStatusHeaderFeature(OrdersHistoryFragment instance,
      OrdersNewStatusHeaderFeature mStatusHeaderFeature) {
    instance.mStatusHeaderFeature = mStatusHeaderFeature;
  }

  // Last field in the sequence; once this returns, all ten fields have been assigned.
  @InjectedFieldSignature("com.renvalio.orders.ui.orderhistory.OrdersHistoryFragment.mActiveBasketFinderOnOrdersFeature")
  public static void injectMActiveBasketFinderOnOrdersFeature(OrdersHistoryFragment instance,
      ActiveBasketFinderOnOrdersFeature mActiveBasketFinderOnOrdersFeature) {
    instance.mActiveBasketFinderOnOrdersFeature = mActiveBasketFinderOnOrdersFeature;
  }
}
