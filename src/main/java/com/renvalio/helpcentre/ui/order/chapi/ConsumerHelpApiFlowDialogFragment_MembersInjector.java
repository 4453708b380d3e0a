/*
 * Dagger members injector that fills the six @Inject fields of ConsumerHelpApiFlowDialogFragment.
 * It holds one provider per field. injectMembers takes one value from each provider and assigns it
 * through a static inject method, which writes the fragment's package-private field directly. Each
 * static method names its field in InjectedFieldSignature and can also be called on its own to set
 * that single field.
 */
package com.renvalio.helpcentre.ui.order.chapi;

import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.delegate.HelpCentreLoginActivityResultDelegate;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsumerHelpApiFlowDialogFragment_MembersInjector implements MembersInjector<ConsumerHelpApiFlowDialogFragment> {
  /**
   * One unresolved provider per injected field; nothing is requested until injectMembers runs.
   */
  private final Provider<FlowTypeBinder> flowTypeBinderProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<AccountDispatcher> accountDispatcherProvider;

  private final Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider;

  private final Provider<HelpCentreIntentCreator> intentCreatorProvider;

  public ConsumerHelpApiFlowDialogFragment_MembersInjector(
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    this.flowTypeBinderProvider = flowTypeBinderProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.loginActivityDelegateProvider = loginActivityDelegateProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  /**
   * Static equivalent of the constructor, taking providers in the same order: flow type binder,
   * configuration, analytics, account dispatcher, login delegate, intent creator.
   */
  public static MembersInjector<ConsumerHelpApiFlowDialogFragment> create(
      Provider<FlowTypeBinder> flowTypeBinderProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<AccountDispatcher> accountDispatcherProvider,
      Provider<HelpCentreLoginActivityResultDelegate> loginActivityDelegateProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    return new ConsumerHelpApiFlowDialogFragment_MembersInjector(flowTypeBinderProvider, configurationProvider, analyticsProvider, accountDispatcherProvider, loginActivityDelegateProvider, intentCreatorProvider);
  }

  /**
   * Each call asks every provider again. The fragment injects on every onAttach, so a later attach
   * may replace its fields with new instances, depending on provider scopes. The assignment order
   * has no effect because no field is read here.
   */
  @Override
  public void injectMembers(ConsumerHelpApiFlowDialogFragment instance) {
    // Assigns the field directly, so the fragment's injected fields must be at least
    // package-private.
    injectMFlowTypeBinder(instance, flowTypeBinderProvider.get());
    injectMHelpCentreConfiguration(instance, configurationProvider.get());
    injectMHelpCentreAnalytics(instance, analyticsProvider.get());
    injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    injectMLoginActivityDelegate(instance, loginActivityDelegateProvider.get());
    injectMHelpCentreIntentCreator(instance, intentCreatorProvider.get());
  }

  /**
   * The annotation gives the fully qualified name of the field this method sets, and it must match
   * the field as declared.
   */
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mFlowTypeBinder")
  public static void injectMFlowTypeBinder(ConsumerHelpApiFlowDialogFragment instance,
      FlowTypeBinder mFlowTypeBinder) {
    instance.mFlowTypeBinder = mFlowTypeBinder;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(ConsumerHelpApiFlowDialogFragment instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mHelpCentreAnalytics")
  public static void injectMHelpCentreAnalytics(ConsumerHelpApiFlowDialogFragment instance,
      HelpCentreAnalytics mHelpCentreAnalytics) {
    instance.mHelpCentreAnalytics = mHelpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mAccountDispatcher")
  public static void injectMAccountDispatcher(ConsumerHelpApiFlowDialogFragment instance,
      AccountDispatcher mAccountDispatcher) {
    instance.mAccountDispatcher = mAccountDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mLoginActivityDelegate")
  public static void injectMLoginActivityDelegate(ConsumerHelpApiFlowDialogFragment instance,
      HelpCentreLoginActivityResultDelegate mLoginActivityDelegate) {
    // Sets the delegate that the fragment's onCreate calls, so it must be set before onCreate
    // runs.
    instance.mLoginActivityDelegate = mLoginActivityDelegate;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment.mHelpCentreIntentCreator")
  public static void injectMHelpCentreIntentCreator(ConsumerHelpApiFlowDialogFragment instance,
      HelpCentreIntentCreator mHelpCentreIntentCreator) {
    instance.mHelpCentreIntentCreator = mHelpCentreIntentCreator;
  }
}
