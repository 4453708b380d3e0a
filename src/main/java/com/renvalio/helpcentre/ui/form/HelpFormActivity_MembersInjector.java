/*
 * Fills six fields of a HelpFormActivity using Dagger. The constructor, or the matching static
 * create, stores one provider per field. injectMembers then asks each provider for a value once
 * and passes it to a static setter, which writes the activity's field directly. Because the
 * setters assign the fields without reflection, those fields must stay non-private and reachable
 * from this package.
 */
package com.renvalio.helpcentre.ui.form;

import com.renvalio.analytics.EventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFormActivity_MembersInjector implements MembersInjector<HelpFormActivity> {
  // Providers are stored rather than values, so each injectMembers call asks them again. Whether
  // that gives a new object or a shared one depends on how each binding is scoped.
  private final Provider<HelpFormViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public HelpFormActivity_MembersInjector(
      Provider<HelpFormViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.helpCentreAnalyticsProvider = helpCentreAnalyticsProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  // Does the same as the constructor, with the providers in the same order; it returns the
  // MembersInjector interface rather than the concrete class.
  public static MembersInjector<HelpFormActivity> create(
      Provider<HelpFormViewModelFactory> viewModelFactoryProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<HelpCentreAnalytics> helpCentreAnalyticsProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new HelpFormActivity_MembersInjector(viewModelFactoryProvider, eventLoggerProvider, moneyFormatterProvider, helpCentreAnalyticsProvider, authStateProviderProvider, crashLoggerProvider);
  }

  // Values are fetched and assigned in a fixed order: view model factory, event logger, money
  // formatter, analytics, auth state, crash logger. If instance is null, the first provider is
  // still queried before the field write throws NullPointerException.
  @Override
  public void injectMembers(HelpFormActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectHelpCentreAnalytics(instance, helpCentreAnalyticsProvider.get());
    injectAuthStateProvider(instance, authStateProviderProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  // The annotation records the fully qualified field this setter writes. The assignment below
  // compiles only while HelpFormActivity keeps a non-private field of that name and type.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.viewModelFactory")
  public static void injectViewModelFactory(HelpFormActivity instance,
      HelpFormViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.eventLogger")
  public static void injectEventLogger(HelpFormActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.moneyFormatter")
  public static void injectMoneyFormatter(HelpFormActivity instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  // Like the other setters, this one can be called on its own to set a single field on an existing
  // activity without building the injector.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.helpCentreAnalytics")
  public static void injectHelpCentreAnalytics(HelpFormActivity instance,
      HelpCentreAnalytics helpCentreAnalytics) {
    instance.helpCentreAnalytics = helpCentreAnalytics;
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.authStateProvider")
  public static void injectAuthStateProvider(HelpFormActivity instance,
      AuthStateProvider authStateProvider) {
    instance.authStateProvider = authStateProvider;
  }

  // This is the last field set by injectMembers, so by the time it is assigned, all five fields
  // above already hold their values.
  @InjectedFieldSignature("com.renvalio.helpcentre.ui.form.HelpFormActivity.crashLogger")
  public static void injectCrashLogger(HelpFormActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
