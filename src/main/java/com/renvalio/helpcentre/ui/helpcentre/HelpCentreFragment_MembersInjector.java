/*
 * Fills eight fields of a HelpCentreFragment using Dagger: configuration, analytics, a feature
 * object, an action listener handler, an intent creator, order status helpers, an order resource
 * provider and a dispatcher. The constructor, or create, stores one provider per field.
 * injectMembers calls each provider once, in declaration order, and hands the value to a static
 * setter that assigns the fragment's field directly. Those fields must therefore be non-private
 * and visible to this package.
 */
package com.renvalio.helpcentre.ui.helpcentre;

import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapperResourceProvider;
import com.renvalio.helpcentre.ui.order.chapi.ActionListenerHandler;
import com.renvalio.ordersapi.utils.OrderStatusUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpCentreFragment_MembersInjector implements MembersInjector<HelpCentreFragment> {
  // This provider feeds the fragment field helpConfiguration, even though the provider is named
  // after HelpCentreConfiguration. The setter and its annotation use the field's name.
  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider;

  private final Provider<ActionListenerHandler> actionListenerHandlerProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider;

  private final Provider<HelpDispatcher> helpDispatcherProvider;

  // Every parameter has its own type, so swapping two arguments is a compile error rather than a
  // silent mis-wiring.
  public HelpCentreFragment_MembersInjector(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider,
      Provider<ActionListenerHandler> actionListenerHandlerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider,
      Provider<HelpDispatcher> helpDispatcherProvider) {
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.helpGuidingAutomationTopFeatureProvider = helpGuidingAutomationTopFeatureProvider;
    this.actionListenerHandlerProvider = actionListenerHandlerProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.orderWrapperResourceProviderProvider = orderWrapperResourceProviderProvider;
    this.helpDispatcherProvider = helpDispatcherProvider;
  }

  // Does the same as the constructor, with the same argument order, and returns the
  // MembersInjector interface.
  public static MembersInjector<HelpCentreFragment> create(
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<HelpGuidingAutomationTopFeature> helpGuidingAutomationTopFeatureProvider,
      Provider<ActionListenerHandler> actionListenerHandlerProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrderWrapperResourceProvider> orderWrapperResourceProviderProvider,
      Provider<HelpDispatcher> helpDispatcherProvider) {
    return new HelpCentreFragment_MembersInjector(helpCentreConfigurationProvider, helpCentreAnalyticsProvider, helpGuidingAutomationTopFeatureProvider, actionListenerHandlerProvider, helpCentreIntentCreatorProvider, orderStatusUtilsProvider, orderWrapperResourceProviderProvider, helpDispatcherProvider);
  }

  // Each provider is asked once per call, so eight get() calls happen for every fragment injected.
  // If instance is null, the configuration provider is queried before the first assignment throws
  // NullPointerException.
  @Override
  public void injectMembers(HelpCentreFragment instance) {
    // This is the only call where the setter name, injectHelpConfiguration, differs from the
    // provider's name.
    injectHelpConfiguration(instance, helpCentreConfigurationProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectHelpGuidingAutomationTopFeature(instance, helpGuidingAutomationTopFeatureProvider.get());
    injectActionListenerHandler(instance, actionListenerHandlerProvider.get());
    injectHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
    injectOrderStatusUtils(instance, orderStatusUtilsProvider.get());
    injectOrderWrapperResourceProvider(instance, orderWrapperResourceProviderProvider.get());
    injectHelpDispatcher(instance, helpDispatcherProvider.get());
  }

  // The annotation records the target field helpConfiguration. Renaming that field in
  // HelpCentreFragment breaks the assignment below until this setter matches it.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.helpConfiguration")
  public static void injectHelpConfiguration(HelpCentreFragment instance,
      HelpCentreConfiguration helpConfiguration) {
    instance.helpConfiguration = helpConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(HelpCentreFragment instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.helpGuidingAutomationTopFeature")
  public static void injectHelpGuidingAutomationTopFeature(HelpCentreFragment instance,
      HelpGuidingAutomationTopFeature helpGuidingAutomationTopFeature) {
    instance.helpGuidingAutomationTopFeature = helpGuidingAutomationTopFeature;
  }

  // Like each setter here, this can be called alone to set one field on an existing fragment
  // without building the injector.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.actionListenerHandler")
  public static void injectActionListenerHandler(HelpCentreFragment instance,
      ActionListenerHandler actionListenerHandler) {
    instance.actionListenerHandler = actionListenerHandler;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.helpCentreIntentCreator")
  public static void injectHelpCentreIntentCreator(HelpCentreFragment instance,
      HelpCentreIntentCreator helpCentreIntentCreator) {
    instance.helpCentreIntentCreator = helpCentreIntentCreator;
  }

  // Only the reference from the provider is stored; this setter does not configure or check the
  // OrderStatusUtils object.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.orderStatusUtils")
  public static void injectOrderStatusUtils(HelpCentreFragment instance,
      OrderStatusUtils orderStatusUtils) {
    instance.orderStatusUtils = orderStatusUtils;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.orderWrapperResourceProvider")
  public static void injectOrderWrapperResourceProvider(HelpCentreFragment instance,
      OrderWrapperResourceProvider orderWrapperResourceProvider) {
    instance.orderWrapperResourceProvider = orderWrapperResourceProvider;
  }

  // The last setter run by injectMembers, so the dispatcher is assigned only after all seven
  // fields above.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment.helpDispatcher")
  public static void injectHelpDispatcher(HelpCentreFragment instance, HelpDispatcher helpDispatcher) {
    instance.helpDispatcher = helpDispatcher;
  }
}
