/*
 * Fills the nine injectable fields of an OrderDetailsPersonalisedHelpFragment with their
 * dependencies. The constructor, or the static create() shortcut, only stores nine providers, and
 * nothing is resolved until injectMembers runs. That method asks each provider once and hands the
 * result to a matching static inject method, which writes it straight into the fragment's field.
 * Because the writes are plain field assignments, those fields must be reachable from this
 * package. They are also set only after the fragment has been constructed, so the fragment cannot
 * rely on them in its constructor.
 */
package com.renvalio.helpcentre.ui.orderdetails;

import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.experiment.fullstack.OrdersChapiHelpFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderDetailsPersonalisedHelpFragment_MembersInjector implements MembersInjector<OrderDetailsPersonalisedHelpFragment> {
  // Held as a Provider rather than a value so the handler is looked up at injection time; the same
  // holds for the eight provider fields that follow.
  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<AccountDispatcher> accountDispatcherProvider;

  private final Provider<DriverReassignTracker> driverReassignTrackerProvider;

  private final Provider<OrdersChapiHelpFeature> ordersChapiHelpFeatureProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<ActionListenerHandler> actionListenerHandlerProvider;

  // Stores the providers without calling get() on any of them, so building the injector creates no
  // dependencies.
  public OrderDetailsPersonalisedHelpFragment_MembersInjector(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<DriverReassignTracker> driverReassignTrackerProvider,
      Provider<OrdersChapiHelpFeature> ordersChapiHelpFeatureProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ActionListenerHandler> actionListenerHandlerProvider) {
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.driverReassignTrackerProvider = driverReassignTrackerProvider;
    this.ordersChapiHelpFeatureProvider = ordersChapiHelpFeatureProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.actionListenerHandlerProvider = actionListenerHandlerProvider;
  }

  // Static entry point that returns the interface type; it does nothing beyond calling the
  // constructor with the same nine providers in the same order.
  public static MembersInjector<OrderDetailsPersonalisedHelpFragment> create(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<DriverReassignTracker> driverReassignTrackerProvider,
      Provider<OrdersChapiHelpFeature> ordersChapiHelpFeatureProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<ActionListenerHandler> actionListenerHandlerProvider) {
    return new OrderDetailsPersonalisedHelpFragment_MembersInjector(deferredActionHandlerProvider, consumerHelpApiServiceProvider, helpCentreConfigurationProvider, analyticsProvider, accountDispatcherProvider, driverReassignTrackerProvider, ordersChapiHelpFeatureProvider, helpCentreIntentCreatorProvider, actionListenerHandlerProvider);
  }

  // Resolves and assigns one dependency at a time, top to bottom. If a provider throws part way
  // through, the fields already written stay set and the rest keep their previous values, so a
  // half-injected fragment is possible. A null instance fails with a NullPointerException inside
  // the first inject method, after the deferred action handler provider has already been called.
  @Override
  public void injectMembers(OrderDetailsPersonalisedHelpFragment instance) {
    injectDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAccountDispatcher(instance, accountDispatcherProvider.get());
    // If this provider is backed by DriverReassignTracker_Factory, each injection here creates a
    // new tracker with its own EventLogger lookup.
    injectDriverReassignTracker(instance, driverReassignTrackerProvider.get());
    injectOrdersChapiHelpFeature(instance, ordersChapiHelpFeatureProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectActionListenerHandler(instance, actionListenerHandlerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. Each setter
  // is public and static, so it can be called alone to set a single field without resolving the
  // other eight providers.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.deferredActionHandler")
  public static void injectDeferredActionHandler(
      OrderDetailsPersonalisedHelpFragment instance, DeferredActionHandler deferredActionHandler) {
    // Overwrites any value the field already holds, so calling injectMembers twice replaces every
    // dependency with fresh provider results.
    instance.deferredActionHandler = deferredActionHandler;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.consumerHelpApiService")
  public static void injectConsumerHelpApiService(OrderDetailsPersonalisedHelpFragment instance,
      ConsumerHelpApiService consumerHelpApiService) {
    instance.consumerHelpApiService = consumerHelpApiService;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.helpCentreConfiguration")
  public static void injectHelpCentreConfiguration(OrderDetailsPersonalisedHelpFragment instance,
      HelpCentreConfiguration helpCentreConfiguration) {
    instance.helpCentreConfiguration = helpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.analytics")
  public static void injectAnalytics(OrderDetailsPersonalisedHelpFragment instance,
      HelpCentreAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.accountDispatcher")
  public static void injectAccountDispatcher(OrderDetailsPersonalisedHelpFragment instance,
      AccountDispatcher accountDispatcher) {
    instance.accountDispatcher = accountDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.driverReassignTracker")
  public static void injectDriverReassignTracker(OrderDetailsPersonalisedHelpFragment instance,
      DriverReassignTracker driverReassignTracker) {
    instance.driverReassignTracker = driverReassignTracker;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.ordersChapiHelpFeature")
  public static void injectOrdersChapiHelpFeature(OrderDetailsPersonalisedHelpFragment instance,
      OrdersChapiHelpFeature ordersChapiHelpFeature) {
    instance.ordersChapiHelpFeature = ordersChapiHelpFeature;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(OrderDetailsPersonalisedHelpFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment.actionListenerHandler")
  public static void injectActionListenerHandler(OrderDetailsPersonalisedHelpFragment instance,
      ActionListenerHandler actionListenerHandler) {
    // Last field written. None of the setters reads another field, so the order of assignments in
    // injectMembers has no effect on the result unless a provider throws.
    instance.actionListenerHandler = actionListenerHandler;
  }
}
