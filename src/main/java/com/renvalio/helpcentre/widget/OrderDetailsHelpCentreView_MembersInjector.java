/*
 * Dagger MembersInjector that fills the three @Inject fields of OrderDetailsHelpCentreView. It
 * holds one provider per field, set through the constructor or create. Each injectMembers call
 * takes one value from each provider and hands it to a static setter that writes that single
 * field. The setters can assign the fields directly because they are package-private and this
 * class is in the same package.
 */
package com.renvalio.helpcentre.widget;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailsHelpCentreView_MembersInjector implements MembersInjector<OrderDetailsHelpCentreView> {
  // One provider per injected field; all three are fixed at construction and only read when
  // injectMembers runs.
  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<HelpCentreIntentCreator> intentCreatorProvider;

  public OrderDetailsHelpCentreView_MembersInjector(
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  // Equivalent to calling the constructor; it exists so callers can get the injector as a
  // MembersInjector.
  public static MembersInjector<OrderDetailsHelpCentreView> create(
      Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<HelpCentreConfiguration> configurationProvider,
      Provider<HelpCentreIntentCreator> intentCreatorProvider) {
    return new OrderDetailsHelpCentreView_MembersInjector(analyticsProvider, configurationProvider, intentCreatorProvider);
  }

  // Calls get on every provider once per call, in the order analytics, configuration, intent
  // creator. Injecting the same view twice therefore overwrites its fields with whatever the
  // providers return the second time.
  @Override
  public void injectMembers(OrderDetailsHelpCentreView instance) {
    injectMAnalytics(instance, analyticsProvider.get());
    injectMHelpCentreConfiguration(instance, configurationProvider.get());
    injectMHelpCentreIntentCreator(instance, intentCreatorProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes; the method itself
  // only assigns that field.
  @InjectedFieldSignature("com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView.mAnalytics")
  public static void injectMAnalytics(OrderDetailsHelpCentreView instance,
      HelpCentreAnalytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  // Writes the configuration that the view later reads for its contact block and for the live-chat
  // help session id.
  @InjectedFieldSignature("com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView.mHelpCentreConfiguration")
  public static void injectMHelpCentreConfiguration(OrderDetailsHelpCentreView instance,
      HelpCentreConfiguration mHelpCentreConfiguration) {
    instance.mHelpCentreConfiguration = mHelpCentreConfiguration;
  }

  // Writes the intent creator that the view's onClick uses to build the bot and live-chat intents.
  @InjectedFieldSignature("com.renvalio.helpcentre.widget.OrderDetailsHelpCentreView.mHelpCentreIntentCreator")
  public static void injectMHelpCentreIntentCreator(OrderDetailsHelpCentreView instance,
      HelpCentreIntentCreator mHelpCentreIntentCreator) {
    instance.mHelpCentreIntentCreator = mHelpCentreIntentCreator;
  }
}
