/*
 * Builds a MainNavigationController for Dagger from twenty-two dependencies, each held as a
 * javax.inject Provider. The constructor, or the static create, only stores the providers. Each
 * get call then asks every provider for a value in declaration order and passes the values to the
 * static newInstance, which calls the controller constructor directly. Because get resolves the
 * providers again on every call and always builds a new controller, whether the controller's
 * dependencies are shared or fresh depends on how the providers handed in are scoped, not on this
 * class.
 */
package com.renvalio.navigation.ui;

import android.app.Activity;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.CountrySwitchFeature;
import com.renvalio.experiment.fullstack.GiftCardFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.PermanentOffersInboxFeature;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends javax.inject.Provider, so an instance of this class can go wherever a Provider
 * of the controller is expected, in the same way that MainNavigationLogger_Factory can fill the
 * logger slot below.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationController_Factory implements Factory<MainNavigationController> {
  // Supplies the Activity the controller is built for. Like every field here it is final, set once
  // in the constructor and read only in get.
  private final Provider<Activity> activityProvider;

  // A MainNavigationLogger_Factory fits this slot, since that class is itself a Provider of
  // MainNavigationLogger.
  private final Provider<MainNavigationLogger> loggerProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // The eleven Dispatcher providers from here through notificationPreferencesProvider each yield
  // one nested Dispatcher type. The constructor, get and newInstance all pass these values by
  // position, so the three orders must stay identical.
  private final Provider<Dispatcher.Account> accountProvider;

  private final Provider<Dispatcher.OfferList> offerListProvider;

  private final Provider<Dispatcher.GiftCards> giftCardsProvider;

  private final Provider<Dispatcher.Home> homeProvider;

  private final Provider<Dispatcher.Orders> ordersProvider;

  private final Provider<Dispatcher.Debug> debugProvider;

  private final Provider<Dispatcher.Settings> settingsProvider;

  private final Provider<Dispatcher.Help> helpProvider;

  private final Provider<Dispatcher.Feedback> feedbackProvider;

  private final Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider;

  private final Provider<Dispatcher.NotificationPreferences> notificationPreferencesProvider;

  // From here on the providers are no longer grouped by kind: the four feature types are
  // interleaved with Environment, CountryCode and MobileServicesChecker. Keep this exact order
  // when adding or moving one, or arguments of the same type could silently swap.
  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  private final Provider<PermanentOffersInboxFeature> permanentOffersInboxFeatureProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<GiftCardFeature> giftCardFeatureProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<CountrySwitchFeature> countrySwitchFeatureProvider;

  // Stores the providers without calling any of them, so nothing is resolved until get runs. A
  // null provider is accepted here and only fails later, when get calls it.
  public MainNavigationController_Factory(Provider<Activity> activityProvider,
      Provider<MainNavigationLogger> loggerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Dispatcher.Account> accountProvider,
      Provider<Dispatcher.OfferList> offerListProvider,
      Provider<Dispatcher.GiftCards> giftCardsProvider, Provider<Dispatcher.Home> homeProvider,
      Provider<Dispatcher.Orders> ordersProvider, Provider<Dispatcher.Debug> debugProvider,
      Provider<Dispatcher.Settings> settingsProvider, Provider<Dispatcher.Help> helpProvider,
      Provider<Dispatcher.Feedback> feedbackProvider,
      Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<PermanentOffersInboxFeature> permanentOffersInboxFeatureProvider,
      Provider<Environment> environmentProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GiftCardFeature> giftCardFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CountrySwitchFeature> countrySwitchFeatureProvider) {
    // Each field takes the parameter of the same name, one to one, which is what lets get rebuild
    // the same argument order.
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.accountProvider = accountProvider;
    this.offerListProvider = offerListProvider;
    this.giftCardsProvider = giftCardsProvider;
    this.homeProvider = homeProvider;
    this.ordersProvider = ordersProvider;
    this.debugProvider = debugProvider;
    this.settingsProvider = settingsProvider;
    this.helpProvider = helpProvider;
    this.feedbackProvider = feedbackProvider;
    this.countrySwitcherProvider = countrySwitcherProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
    this.permanentOffersInboxFeatureProvider = permanentOffersInboxFeatureProvider;
    this.environmentProvider = environmentProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.giftCardFeatureProvider = giftCardFeatureProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.countrySwitchFeatureProvider = countrySwitchFeatureProvider;
  }

  @Override
  public MainNavigationController get() {
    // Calls each provider exactly once per invocation, left to right as Java evaluates arguments.
    // A provider that throws stops the build before any later provider is touched and before the
    // controller constructor runs.
    return newInstance(activityProvider.get(), loggerProvider.get(), preferencesProvider.get(), featureFlagManagerProvider.get(), accountProvider.get(), offerListProvider.get(), giftCardsProvider.get(), homeProvider.get(), ordersProvider.get(), debugProvider.get(), settingsProvider.get(), helpProvider.get(), feedbackProvider.get(), countrySwitcherProvider.get(), notificationPreferencesProvider.get(), growthOfferFeatureProvider.get(), permanentOffersInboxFeatureProvider.get(), environmentProvider.get(), countryCodeProvider.get(), giftCardFeatureProvider.get(), mobileServicesCheckerProvider.get(), countrySwitchFeatureProvider.get());
  }

  // Static entry point equivalent to the public constructor. It always returns a new factory,
  // unlike the no-argument create of GetExperimentValuesUseCase_Factory, which reuses one
  // instance.
  public static MainNavigationController_Factory create(Provider<Activity> activityProvider,
      Provider<MainNavigationLogger> loggerProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Dispatcher.Account> accountProvider,
      Provider<Dispatcher.OfferList> offerListProvider,
      Provider<Dispatcher.GiftCards> giftCardsProvider, Provider<Dispatcher.Home> homeProvider,
      Provider<Dispatcher.Orders> ordersProvider, Provider<Dispatcher.Debug> debugProvider,
      Provider<Dispatcher.Settings> settingsProvider, Provider<Dispatcher.Help> helpProvider,
      Provider<Dispatcher.Feedback> feedbackProvider,
      Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider,
      Provider<Dispatcher.NotificationPreferences> notificationPreferencesProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider,
      Provider<PermanentOffersInboxFeature> permanentOffersInboxFeatureProvider,
      Provider<Environment> environmentProvider, Provider<CountryCode> countryCodeProvider,
      Provider<GiftCardFeature> giftCardFeatureProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<CountrySwitchFeature> countrySwitchFeatureProvider) {
    return new MainNavigationController_Factory(activityProvider, loggerProvider, preferencesProvider, featureFlagManagerProvider, accountProvider, offerListProvider, giftCardsProvider, homeProvider, ordersProvider, debugProvider, settingsProvider, helpProvider, feedbackProvider, countrySwitcherProvider, notificationPreferencesProvider, growthOfferFeatureProvider, permanentOffersInboxFeatureProvider, environmentProvider, countryCodeProvider, giftCardFeatureProvider, mobileServicesCheckerProvider, countrySwitchFeatureProvider);
  }

  // Skips the providers entirely, so a caller can pass ready-made objects. It adds no checks and
  // forwards all twenty-two arguments unchanged to the controller constructor.
  public static MainNavigationController newInstance(Activity activity,
      MainNavigationLogger logger, RenvaLioPreferences preferences,
      FeatureFlagManager featureFlagManager, Dispatcher.Account account,
      Dispatcher.OfferList offerList, Dispatcher.GiftCards giftCards, Dispatcher.Home home,
      Dispatcher.Orders orders, Dispatcher.Debug debug, Dispatcher.Settings settings,
      Dispatcher.Help help, Dispatcher.Feedback feedback,
      Dispatcher.CountrySwitcher countrySwitcher,
      Dispatcher.NotificationPreferences notificationPreferences,
      GrowthOfferFeature growthOfferFeature,
      PermanentOffersInboxFeature permanentOffersInboxFeature, Environment environment,
      CountryCode countryCode, GiftCardFeature giftCardFeature,
      MobileServicesChecker mobileServicesChecker, CountrySwitchFeature countrySwitchFeature) {
    return new MainNavigationController(activity, logger, preferences, featureFlagManager, account, offerList, giftCards, home, orders, debug, settings, help, feedback, countrySwitcher, notificationPreferences, growthOfferFeature, permanentOffersInboxFeature, environment, countryCode, giftCardFeature, mobileServicesChecker, countrySwitchFeature);
  }
}
