/*
 * Fills fourteen dependency fields of a HomeFragment through Dagger's MembersInjector contract. A
 * Provider for each field is stored when the injector is built. Later, injectMembers calls get on
 * each Provider in order and writes the result through a static per-field inject method. Among the
 * values are a HomeContentAssembler, the type HomeContentAssembler_Factory builds, and a
 * HomeViewModel.Factory rather than a HomeViewModel itself. The fragment must be injected before
 * it touches any of these fields.
 */
package com.renvalio.home;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.home.featureflags.ActiveBasketFinderOnHomeFeature;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.offers.featureflags.HomePromotion1Feature;
import com.renvalio.offers.featureflags.HomePromotion2Feature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * No state beyond its final Providers, so one injector can inject many fragments, and each
 * injection calls every Provider again.
 */
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeContentAssembler> homeContentAssemblerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Supplies the nested Factory type of HomeViewModel, so the fragment receives that factory
   * object, not a view model.
   */
  private final Provider<HomeViewModel.Factory> homeViewModelFactoryProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<HomePromotion1Feature> promotion1FeatureFlagProvider;

  private final Provider<HomePromotion2Feature> promotion2FeatureFlagProvider;

  /**
   * HomeTracker is also a constructor input of HomeContentAssembler, so the fragment and its
   * assembler each obtain one. Whether it is the same object depends on the binding's scope.
   */
  private final Provider<HomeTracker> homeTrackerProvider;

  private final Provider<ActiveBasketFinderOnHomeFeature> activeBasketFinderOnHomeFeatureProvider;

  private final Provider<OrdersDispatcher> ordersDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Only stores the fourteen Providers. Nothing is created until injectMembers calls get.
   */
  public HomeFragment_MembersInjector(Provider<HomeContentAssembler> homeContentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<HomePromotion1Feature> promotion1FeatureFlagProvider,
      Provider<HomePromotion2Feature> promotion2FeatureFlagProvider,
      Provider<HomeTracker> homeTrackerProvider,
      Provider<ActiveBasketFinderOnHomeFeature> activeBasketFinderOnHomeFeatureProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    this.homeContentAssemblerProvider = homeContentAssemblerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.homeViewModelFactoryProvider = homeViewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.promotion1FeatureFlagProvider = promotion1FeatureFlagProvider;
    this.promotion2FeatureFlagProvider = promotion2FeatureFlagProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.activeBasketFinderOnHomeFeatureProvider = activeBasketFinderOnHomeFeatureProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers see only injectMembers. The Provider
   * order must match the constructor's.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeContentAssembler> homeContentAssemblerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<HomeViewModel.Factory> homeViewModelFactoryProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<HomePromotion1Feature> promotion1FeatureFlagProvider,
      Provider<HomePromotion2Feature> promotion2FeatureFlagProvider,
      Provider<HomeTracker> homeTrackerProvider,
      Provider<ActiveBasketFinderOnHomeFeature> activeBasketFinderOnHomeFeatureProvider,
      Provider<OrdersDispatcher> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    return new HomeFragment_MembersInjector(homeContentAssemblerProvider, crashLoggerProvider, homeViewModelFactoryProvider, preferencesProvider, experimentManagerProvider, coroutineContextsProvider, authEventDispatcherProvider, promotion1FeatureFlagProvider, promotion2FeatureFlagProvider, homeTrackerProvider, activeBasketFinderOnHomeFeatureProvider, ordersDispatcherProvider, countryCodeProvider, environmentProvider);
  }

  /**
   * Runs the fourteen get-and-assign steps in field order. If the ninth step (the second promotion
   * flag) throws, the first eight fields keep their new values, and the remaining six stay as they
   * were.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Values are assigned unchecked, so a Provider that returns null leaves the field null.
    injectContentAssembler(instance, homeContentAssemblerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectHomeViewModelFactory(instance, homeViewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectCoroutineContexts(instance, coroutineContextsProvider.get());
    injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
    injectPromotion1FeatureFlag(instance, promotion1FeatureFlagProvider.get());
    injectPromotion2FeatureFlag(instance, promotion2FeatureFlagProvider.get());
    injectHomeTracker(instance, homeTrackerProvider.get());
    injectActiveBasketFinderOnHomeFeature(instance, activeBasketFinderOnHomeFeatureProvider.get());
    injectOrdersDispatcher(instance, ordersDispatcherProvider.get());
    // Together with HomeActivity's injector, this is the second place a CountryCode is written,
    // here into the fragment's countryCode field.
    injectCountryCode(instance, countryCodeProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * The annotation records the full name of the HomeFragment field this method sets, and the
   * method name matches that field. Both must follow the field if it is renamed.
   */
  @InjectedFieldSignature("com.renvalio.home.HomeFragment.contentAssembler")
  public static void injectContentAssembler(HomeFragment instance,
      HomeContentAssembler contentAssembler) {
    // Assigning the field directly from this class requires it to be at least package-visible.
    // Making it private breaks this line.
    instance.contentAssembler = contentAssembler;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.crashLogger")
  public static void injectCrashLogger(HomeFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  /**
   * Called by itself, this sets only the one field and leaves the other thirteen untouched.
   */
  @InjectedFieldSignature("com.renvalio.home.HomeFragment.homeViewModelFactory")
  public static void injectHomeViewModelFactory(HomeFragment instance,
      HomeViewModel.Factory homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.preferences")
  public static void injectPreferences(HomeFragment instance, RenvaLioPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.experimentManager")
  public static void injectExperimentManager(HomeFragment instance,
      ExperimentManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.coroutineContexts")
  public static void injectCoroutineContexts(HomeFragment instance,
      CoroutineContexts coroutineContexts) {
    instance.coroutineContexts = coroutineContexts;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.authEventDispatcher")
  public static void injectAuthEventDispatcher(HomeFragment instance,
      AuthEventDispatcher authEventDispatcher) {
    instance.authEventDispatcher = authEventDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.promotion1FeatureFlag")
  public static void injectPromotion1FeatureFlag(HomeFragment instance,
      HomePromotion1Feature promotion1FeatureFlag) {
    instance.promotion1FeatureFlag = promotion1FeatureFlag;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.promotion2FeatureFlag")
  public static void injectPromotion2FeatureFlag(HomeFragment instance,
      HomePromotion2Feature promotion2FeatureFlag) {
    instance.promotion2FeatureFlag = promotion2FeatureFlag;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.homeTracker")
  public static void injectHomeTracker(HomeFragment instance, HomeTracker homeTracker) {
    instance.homeTracker = homeTracker;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.activeBasketFinderOnHomeFeature")
  public static void injectActiveBasketFinderOnHomeFeature(HomeFragment instance,
      ActiveBasketFinderOnHomeFeature activeBasketFinderOnHomeFeature) {
    // Each inject method overwrites the field even if it already holds a value, so injecting the
    // same fragment twice replaces every dependency.
    instance.activeBasketFinderOnHomeFeature = activeBasketFinderOnHomeFeature;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.ordersDispatcher")
  public static void injectOrdersDispatcher(HomeFragment instance,
      OrdersDispatcher ordersDispatcher) {
    instance.ordersDispatcher = ordersDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.countryCode")
  public static void injectCountryCode(HomeFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeFragment.environment")
  public static void injectEnvironment(HomeFragment instance, Environment environment) {
    // Final step of injectMembers. Once it returns, all fourteen fields have been written,
    // including any null values, since nothing here checks them.
    instance.environment = environment;
  }
}
