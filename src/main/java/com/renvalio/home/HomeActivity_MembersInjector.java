/*
 * Fills thirteen dependency fields of a HomeActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create method, only stores one javax.inject Provider per field
 * and fetches nothing. When injectMembers runs, it calls get on each Provider in a fixed order and
 * passes each result to a matching static inject method, which writes it straight into the
 * activity's field. Each static inject method can also be called by itself to set one field. Until
 * injectMembers runs, the activity's fields keep whatever they held before, so the activity must
 * be injected before it reads any of them.
 */
package com.renvalio.home;

import com.renvalio.app.extensions.DeferredPermissionsActivityExtension;
import com.renvalio.app.extensions.ExperimentApiExtension;
import com.renvalio.app.extensions.FloatingToolbarExtension;
import com.renvalio.app.extensions.GooglePlayServicesExtension;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.navigation.ui.MainNavigationController;
import com.renvalio.splash.ui.SplashAnimation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds no state besides its final Providers, so one injector can inject any number of
 * HomeActivity objects, and every injection asks the Providers again.
 */
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each Provider is set once in the constructor and never replaced. Whether repeated get calls
   * return one shared object or a new one each time depends on how the binding is scoped, not on
   * this class.
   */
  private final Provider<DeferredPermissionsActivityExtension> deferredPermissionsActivityExtensionProvider;

  private final Provider<FloatingToolbarExtension> floatingToolbarExtensionProvider;

  private final Provider<GooglePlayServicesExtension> googlePlayServicesExtensionProvider;

  private final Provider<ExperimentApiExtension> experimentApiExtensionProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<OpenHomeFeature> openHomeFeatureProvider;

  private final Provider<MainNavigationController> mainNavigationControllerProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HomeActivityDelegate> homeActivityDelegateProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<SplashAnimation> splashAnimationProvider;

  /**
   * Stores the thirteen Providers without calling get on any of them, so building the injector
   * creates no dependency. The parameter order matches both create and the field list.
   */
  public HomeActivity_MembersInjector(
      Provider<DeferredPermissionsActivityExtension> deferredPermissionsActivityExtensionProvider,
      Provider<FloatingToolbarExtension> floatingToolbarExtensionProvider,
      Provider<GooglePlayServicesExtension> googlePlayServicesExtensionProvider,
      Provider<ExperimentApiExtension> experimentApiExtensionProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider,
      Provider<MainNavigationController> mainNavigationControllerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<HomeActivityDelegate> homeActivityDelegateProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<SplashAnimation> splashAnimationProvider) {
    // A null Provider is accepted here. It fails only later, with a NullPointerException, when
    // injectMembers calls get on it.
    this.deferredPermissionsActivityExtensionProvider = deferredPermissionsActivityExtensionProvider;
    this.floatingToolbarExtensionProvider = floatingToolbarExtensionProvider;
    this.googlePlayServicesExtensionProvider = googlePlayServicesExtensionProvider;
    this.experimentApiExtensionProvider = experimentApiExtensionProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.openHomeFeatureProvider = openHomeFeatureProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.homeActivityDelegateProvider = homeActivityDelegateProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.splashAnimationProvider = splashAnimationProvider;
  }

  /**
   * Static route to the constructor, taking the same thirteen Providers in the same order. The
   * return type is the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<DeferredPermissionsActivityExtension> deferredPermissionsActivityExtensionProvider,
      Provider<FloatingToolbarExtension> floatingToolbarExtensionProvider,
      Provider<GooglePlayServicesExtension> googlePlayServicesExtensionProvider,
      Provider<ExperimentApiExtension> experimentApiExtensionProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider,
      Provider<MainNavigationController> mainNavigationControllerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider, Provider<CountryCode> countryCodeProvider,
      Provider<HomeActivityDelegate> homeActivityDelegateProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<SplashAnimation> splashAnimationProvider) {
    return new HomeActivity_MembersInjector(deferredPermissionsActivityExtensionProvider, floatingToolbarExtensionProvider, googlePlayServicesExtensionProvider, experimentApiExtensionProvider, recentSearchManagerProvider, openHomeFeatureProvider, mainNavigationControllerProvider, suggestionSourceCheckerProvider, serpDispatcherProvider, countryCodeProvider, homeActivityDelegateProvider, dataConsentOnHomeFeatureProvider, splashAnimationProvider);
  }

  /**
   * Every get call happens here, at injection time, in declaration order. Nothing is rolled back.
   * If the eleventh step (the activity delegate) throws, the first ten fields are already written,
   * and the last three stay untouched.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Each value goes to its field unchecked, so a Provider that returns null leaves that field
    // null.
    injectMDeferredPermissionsActivityExtension(instance, deferredPermissionsActivityExtensionProvider.get());
    injectMFloatingToolbarExtension(instance, floatingToolbarExtensionProvider.get());
    injectMGooglePlayServicesExtension(instance, googlePlayServicesExtensionProvider.get());
    injectMExperimentApiExtension(instance, experimentApiExtensionProvider.get());
    injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    injectMOpenHomeFeature(instance, openHomeFeatureProvider.get());
    // The method names follow the activity's field names, not the Provider names. That is why
    // mainNavigationControllerProvider feeds injectMMainNavController, and
    // suggestionSourceCheckerProvider feeds injectMSourceChecker.
    injectMMainNavController(instance, mainNavigationControllerProvider.get());
    injectMSourceChecker(instance, suggestionSourceCheckerProvider.get());
    injectMSerpDispatcher(instance, serpDispatcherProvider.get());
    // HomeFragment's injector also writes a CountryCode. Each injector uses its own Provider, so
    // whether both get the same object depends on the binding's scope.
    injectCountryCode(instance, countryCodeProvider.get());
    injectActivityDelegate(instance, homeActivityDelegateProvider.get());
    injectDataConsentOnHomeFeature(instance, dataConsentOnHomeFeatureProvider.get());
    // Last step. Once it returns, all thirteen fields have been assigned.
    injectSplashAnimation(instance, splashAnimationProvider.get());
  }

  /**
   * The InjectedFieldSignature string gives the full name of the HomeActivity field this method
   * writes. If that field is renamed, this string no longer names it.
   */
  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mDeferredPermissionsActivityExtension")
  public static void injectMDeferredPermissionsActivityExtension(HomeActivity instance,
      DeferredPermissionsActivityExtension mDeferredPermissionsActivityExtension) {
    // A direct assignment from this class needs the field to be visible within the package. Making
    // the field private stops this line from compiling.
    instance.mDeferredPermissionsActivityExtension = mDeferredPermissionsActivityExtension;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mFloatingToolbarExtension")
  public static void injectMFloatingToolbarExtension(HomeActivity instance,
      FloatingToolbarExtension mFloatingToolbarExtension) {
    instance.mFloatingToolbarExtension = mFloatingToolbarExtension;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mGooglePlayServicesExtension")
  public static void injectMGooglePlayServicesExtension(HomeActivity instance,
      GooglePlayServicesExtension mGooglePlayServicesExtension) {
    instance.mGooglePlayServicesExtension = mGooglePlayServicesExtension;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mExperimentApiExtension")
  public static void injectMExperimentApiExtension(HomeActivity instance,
      ExperimentApiExtension mExperimentApiExtension) {
    instance.mExperimentApiExtension = mExperimentApiExtension;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mRecentSearchManager")
  public static void injectMRecentSearchManager(HomeActivity instance,
      RecentSearchManager mRecentSearchManager) {
    instance.mRecentSearchManager = mRecentSearchManager;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mOpenHomeFeature")
  public static void injectMOpenHomeFeature(HomeActivity instance,
      OpenHomeFeature mOpenHomeFeature) {
    instance.mOpenHomeFeature = mOpenHomeFeature;
  }

  /**
   * Writes mMainNavController, the field whose value comes from mainNavigationControllerProvider
   * in injectMembers.
   */
  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mMainNavController")
  public static void injectMMainNavController(HomeActivity instance,
      MainNavigationController mMainNavController) {
    instance.mMainNavController = mMainNavController;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mSourceChecker")
  public static void injectMSourceChecker(HomeActivity instance,
      SuggestionSourceChecker mSourceChecker) {
    instance.mSourceChecker = mSourceChecker;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.mSerpDispatcher")
  public static void injectMSerpDispatcher(HomeActivity instance,
      Dispatcher.Serp mSerpDispatcher) {
    // The field takes the nested Dispatcher.Serp type, the same type HomeContentAssembler_Factory
    // supplies to the assembler.
    instance.mSerpDispatcher = mSerpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.countryCode")
  public static void injectCountryCode(HomeActivity instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.activityDelegate")
  public static void injectActivityDelegate(HomeActivity instance,
      HomeActivityDelegate activityDelegate) {
    // Writes activityDelegate, whose value comes from homeActivityDelegateProvider. Called alone,
    // this sets only this one field and leaves the other twelve as they were.
    instance.activityDelegate = activityDelegate;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.dataConsentOnHomeFeature")
  public static void injectDataConsentOnHomeFeature(HomeActivity instance,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    instance.dataConsentOnHomeFeature = dataConsentOnHomeFeature;
  }

  @InjectedFieldSignature("com.renvalio.home.HomeActivity.splashAnimation")
  public static void injectSplashAnimation(HomeActivity instance, SplashAnimation splashAnimation) {
    // Like every inject method here, this overwrites any earlier value without checking it.
    instance.splashAnimation = splashAnimation;
  }
}
