/*
 * Fills the @Inject fields of ConsumerHelpApiFlowFragment, as marked by @DaggerGenerated. It keeps
 * one Provider per injected field. injectMembers asks each provider for a value and writes it
 * directly into the fragment through a static helper per field. The helpers assign package-private
 * fields, which works because this class sits in the fragment's package.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.kirk.Kirk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumerHelpApiFlowFragment_MembersInjector implements MembersInjector<ConsumerHelpApiFlowFragment> {
  /**
   * Each Provider's get() is called on every injectMembers call, so whether the fragment gets a
   * shared or a fresh instance depends on how that provider is scoped, not on this class.
   */
  private final Provider<DeferredActionHandler> deferredActionHandlerProvider;

  private final Provider<FlowTypeBinder> flowTypeBinderProvider;

  private final Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider;

  private final Provider<HelpCentreConfiguration> helpCentreConfigurationProvider;

  private final Provider<Kirk> kirkProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<AccountDispatcher> accountDispatcherProvider;

  private final Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider;

  private final Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider;

  /**
   * Stores the providers unchanged. The parameter order matters, because create and callers pass
   * them positionally.
   */
  public ConsumerHelpApiFlowFragment_MembersInjector(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<Kirk> kirkProvider, Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider) {
    this.deferredActionHandlerProvider = deferredActionHandlerProvider;
    this.flowTypeBinderProvider = flowTypeBinderProvider;
    this.consumerHelpApiServiceProvider = consumerHelpApiServiceProvider;
    this.helpCentreConfigurationProvider = helpCentreConfigurationProvider;
    this.kirkProvider = kirkProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.loginActivityDelegateProvider = loginActivityDelegateProvider;
    this.helpCentreIntentCreatorProvider = helpCentreIntentCreatorProvider;
  }

  /**
   * Static factory that takes the same nine providers, in the same order as the constructor, and
   * returns the injector behind the MembersInjector interface.
   */
  public static MembersInjector<ConsumerHelpApiFlowFragment> create(
      Provider<DeferredActionHandler> deferredActionHandlerProvider,
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<ConsumerHelpApiService> consumerHelpApiServiceProvider,
      Provider<HelpCentreConfiguration> helpCentreConfigurationProvider,
      Provider<Kirk> kirkProvider, Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider,
      Provider<HelpCentreIntentCreator> helpCentreIntentCreatorProvider) {
    return new ConsumerHelpApiFlowFragment_MembersInjector(deferredActionHandlerProvider, flowTypeBinderProvider, consumerHelpApiServiceProvider, helpCentreConfigurationProvider, kirkProvider, helpCentreAnalyticsProvider, accountDispatcherProvider, loginActivityDelegateProvider, helpCentreIntentCreatorProvider);
  }

  /**
   * Sets all nine fields in a fixed order, with one get() per provider per call. Calling it again
   * on the same fragment overwrites every field with newly provided values. The order has no
   * effect on the fragment, because the helpers only assign and nothing runs in between.
   */
  @Override
  public void injectMembers(ConsumerHelpApiFlowFragment instance) {
    injectMDeferredActionHandler(instance, deferredActionHandlerProvider.get());
    injectMFlowTypeBinder(instance, flowTypeBinderProvider.get());
    injectMConsumerHelpApiService(instance, consumerHelpApiServiceProvider.get());
    injectMHelpCentreConfiguration(instance, helpCentreConfigurationProvider.get());
    injectMKirk(instance, kirkProvider.get());
    injectMHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    injectMLoginActivityDelegate(instance, loginActivityDelegateProvider.get());
    injectMHelpCentreIntentCreator(instance, helpCentreIntentCreatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field each helper writes. The helper assigns the
   * value directly without any null check, so a null from the provider reaches the fragment field
   * as is.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mDeferredActionHandler")
  public static void injectMDeferredActionHandler(ConsumerHelpApiFlowFragment instance,
      DeferredActionHandler mDeferredActionHandler) {
    instance.mDeferredActionHandler = mDeferredActionHandler;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mFlowTypeBinder")
  public static void injectMFlowTypeBinder(ConsumerHelpApiFlowFragment instance,
      FlowTypeBinder mFlowTypeBinder) {
    instance.mFlowTypeBinder = mFlowTypeBinder;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mConsumerHelpApiService")
  public static void injectMConsumerHelpApiService(ConsumerHelpApiFlowFragment instance,
      ConsumerHelpApiService mConsumerHelpApiService) {
    instance.mConsumerHelpApiService = mConsumerHelpApiService;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(ConsumerHelpApiFlowFragment instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mKirk")
  public static void injectMKirk(ConsumerHelpApiFlowFragment instance, Kirk mKirk) {
    instance.mKirk = mKirk;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mHelpCentreAnalytics")
  public static void injectMHelpCentreAnalytics(ConsumerHelpApiFlowFragment instance,
      HelpCentreAnalytics mHelpCentreAnalytics) {
    instance.mHelpCentreAnalytics = mHelpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mAccountDispatcher")
  public static void injectMAccountDispatcher(ConsumerHelpApiFlowFragment instance,
      AccountDispatcher mAccountDispatcher) {
    instance.mAccountDispatcher = mAccountDispatcher;
  }

  /**
   * The fragment calls setListener on this delegate in onCreate, so this field must be set before
   * that lifecycle step, which onAttach's injection ensures.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mLoginActivityDelegate")
  public static void injectMLoginActivityDelegate(ConsumerHelpApiFlowFragment instance,
      HelpCentreLoginActivityResultDelegate mLoginActivityDelegate) {
    instance.mLoginActivityDelegate = mLoginActivityDelegate;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment.mHelpCentreIntentCreator")
  public static void injectMHelpCentreIntentCreator(ConsumerHelpApiFlowFragment instance,
      HelpCentreIntentCreator mHelpCentreIntentCreator) {
    instance.mHelpCentreIntentCreator = mHelpCentreIntentCreator;
  }
}
