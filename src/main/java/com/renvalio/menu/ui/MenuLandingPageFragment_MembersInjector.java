/*
 * Fills nineteen fields of an existing MenuLandingPageFragment with dependencies that range from
 * loggers and dispatchers to view binders, image loaders and feature objects. The constructor and
 * create only store one Provider per field. The work happens in injectMembers, which calls get()
 * on each provider in a fixed order and passes the value to a public static setter that assigns
 * the fragment's field directly. The fragment's fields must therefore be reachable from this
 * package, and they keep their earlier values until injectMembers runs.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.MenuBusyBannerTextFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.featureflags.MenuEtasFeature;
import com.renvalio.menu.featureflags.MenuRepositionSearchFeature;
import com.renvalio.menu.ui.adapter.viewbinder.DishBinder;
import com.renvalio.menu.ui.util.OfferBuilder;
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsViewBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuLandingPageFragment_MembersInjector implements MembersInjector<MenuLandingPageFragment> {
  // Each field holds a Provider rather than the object itself, so nothing is fetched until
  // injectMembers runs, and each later call fetches again.
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  // Four dispatcher providers follow, one for each Dispatcher nested type: RestaurantInfo,
  // Reviews, Serp and Home. The first is stored under the name infoDispatcher.
  private final Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider;

  private final Provider<Dispatcher.Reviews> reviewsDispatcherProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<DishBinder> dishBinderProvider;

  private final Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider;

  // A Picasso instance and an ImageLoader come from separate providers and are set independently,
  // each into its own field.
  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<OfferBuilder> offerBuilderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  // Three feature objects are injected as plain objects alongside FeatureFlagManager:
  // MenuBusyBannerTextFeature, MenuEtasFeature and MenuRepositionSearchFeature. This class only
  // passes them through and reads nothing from them.
  private final Provider<MenuBusyBannerTextFeature> menuBusyBannerTextFeatureProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  // The field is named menuEtaFeature while its type is MenuEtasFeature. The name used here, in
  // the setter and in its annotation string must all match the fragment's field name, not the type
  // name.
  private final Provider<MenuEtasFeature> menuEtaFeatureProvider;

  private final Provider<MenuRepositionSearchFeature> menuRepositionSearchFeatureProvider;

  // Takes nineteen providers and stores them without checks, in the same order as the fields. A
  // null provider surfaces as a NullPointerException at its get() call in injectMembers, after the
  // earlier fields have already been set.
  public MenuLandingPageFragment_MembersInjector(Provider<EventLogger> eventLoggerProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider,
      Provider<Dispatcher.Reviews> reviewsDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider, Provider<DishBinder> dishBinderProvider,
      Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider,
      Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<OfferBuilder> offerBuilderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuBusyBannerTextFeature> menuBusyBannerTextFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<MenuEtasFeature> menuEtaFeatureProvider,
      Provider<MenuRepositionSearchFeature> menuRepositionSearchFeatureProvider) {
    // The assignments mirror the parameter list one for one. A new dependency needs a parameter
    // here and in create, a field, a setter and a line in injectMembers.
    this.eventLoggerProvider = eventLoggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.infoDispatcherProvider = infoDispatcherProvider;
    this.reviewsDispatcherProvider = reviewsDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.dishBinderProvider = dishBinderProvider;
    this.basketInvalidItemsViewBinderProvider = basketInvalidItemsViewBinderProvider;
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.offerBuilderProvider = offerBuilderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.menuBusyBannerTextFeatureProvider = menuBusyBannerTextFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.menuEtaFeatureProvider = menuEtaFeatureProvider;
    this.menuRepositionSearchFeatureProvider = menuRepositionSearchFeatureProvider;
  }

  // Returns a new injector typed as MembersInjector and adds nothing to the constructor. Because
  // each argument has a distinct Provider type argument, passing them in the wrong order fails to
  // compile rather than wiring the wrong fields.
  public static MembersInjector<MenuLandingPageFragment> create(
      Provider<EventLogger> eventLoggerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.RestaurantInfo> infoDispatcherProvider,
      Provider<Dispatcher.Reviews> reviewsDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider, Provider<DishBinder> dishBinderProvider,
      Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider,
      Provider<Picasso> picassoProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<OfferBuilder> offerBuilderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuBusyBannerTextFeature> menuBusyBannerTextFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<MenuEtasFeature> menuEtaFeatureProvider,
      Provider<MenuRepositionSearchFeature> menuRepositionSearchFeatureProvider) {
    return new MenuLandingPageFragment_MembersInjector(eventLoggerProvider, eventTrackerProvider, crashLoggerProvider, infoDispatcherProvider, reviewsDispatcherProvider, serpDispatcherProvider, homeDispatcherProvider, dishBinderProvider, basketInvalidItemsViewBinderProvider, picassoProvider, imageLoaderProvider, menuViewModelFactoryProvider, offerBuilderProvider, moneyFormatterProvider, menuBusyBannerTextFeatureProvider, featureFlagManagerProvider, countryCodeProvider, menuEtaFeatureProvider, menuRepositionSearchFeatureProvider);
  }

  @Override
  public void injectMembers(MenuLandingPageFragment instance) {
    // The order here matches the field order, and a get() that throws stops the sequence. For
    // example, a failure from the Picasso provider leaves the first nine fields set and the last
    // ten, including the Picasso field itself, untouched.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectInfoDispatcher(instance, infoDispatcherProvider.get());
    injectReviewsDispatcher(instance, reviewsDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectDishBinder(instance, dishBinderProvider.get());
    injectBasketInvalidItemsViewBinder(instance, basketInvalidItemsViewBinderProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectOfferBuilder(instance, offerBuilderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMenuBusyBannerTextFeature(instance, menuBusyBannerTextFeatureProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectCountryCode(instance, countryCodeProvider.get());
    injectMenuEtaFeature(instance, menuEtaFeatureProvider.get());
    // Once this returns, all nineteen fields hold the values returned by this call's get() calls.
    // Calling injectMembers again on the same fragment replaces every one of them.
    injectMenuRepositionSearchFeature(instance, menuRepositionSearchFeatureProvider.get());
  }

  // Each static setter is a plain field assignment with no null or state check, so it can be
  // called alone. A null instance throws a NullPointerException.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.eventLogger")
  public static void injectEventLogger(MenuLandingPageFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.eventTracker")
  public static void injectEventTracker(MenuLandingPageFragment instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.crashLogger")
  public static void injectCrashLogger(MenuLandingPageFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  // The annotation string names the fragment field written below. It uses infoDispatcher, matching
  // the field rather than the Dispatcher.RestaurantInfo type.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.infoDispatcher")
  public static void injectInfoDispatcher(MenuLandingPageFragment instance,
      Dispatcher.RestaurantInfo infoDispatcher) {
    instance.infoDispatcher = infoDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.reviewsDispatcher")
  public static void injectReviewsDispatcher(MenuLandingPageFragment instance,
      Dispatcher.Reviews reviewsDispatcher) {
    instance.reviewsDispatcher = reviewsDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.serpDispatcher")
  public static void injectSerpDispatcher(MenuLandingPageFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.homeDispatcher")
  public static void injectHomeDispatcher(MenuLandingPageFragment instance,
      Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.dishBinder")
  public static void injectDishBinder(MenuLandingPageFragment instance, DishBinder dishBinder) {
    instance.dishBinder = dishBinder;
  }

  // The annotation's string must keep naming the same field the assignment below writes. If the
  // fragment's field is renamed, both must change together.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.basketInvalidItemsViewBinder")
  public static void injectBasketInvalidItemsViewBinder(MenuLandingPageFragment instance,
      BasketInvalidItemsViewBinder basketInvalidItemsViewBinder) {
    instance.basketInvalidItemsViewBinder = basketInvalidItemsViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.picasso")
  public static void injectPicasso(MenuLandingPageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.imageLoader")
  public static void injectImageLoader(MenuLandingPageFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuLandingPageFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.offerBuilder")
  public static void injectOfferBuilder(MenuLandingPageFragment instance,
      OfferBuilder offerBuilder) {
    instance.offerBuilder = offerBuilder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.moneyFormatter")
  public static void injectMoneyFormatter(MenuLandingPageFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  // MenuBusyBannerTextFeature comes from a different package than the other two feature types, but
  // it is injected the same way, as a single field assignment.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuBusyBannerTextFeature")
  public static void injectMenuBusyBannerTextFeature(MenuLandingPageFragment instance,
      MenuBusyBannerTextFeature menuBusyBannerTextFeature) {
    instance.menuBusyBannerTextFeature = menuBusyBannerTextFeature;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.featureFlagManager")
  public static void injectFeatureFlagManager(MenuLandingPageFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.countryCode")
  public static void injectCountryCode(MenuLandingPageFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuEtaFeature")
  public static void injectMenuEtaFeature(MenuLandingPageFragment instance,
      MenuEtasFeature menuEtaFeature) {
    instance.menuEtaFeature = menuEtaFeature;
  }

  // This is the last setter in the injectMembers sequence, so it runs only if all eighteen earlier
  // get() calls succeeded.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuLandingPageFragment.menuRepositionSearchFeature")
  public static void injectMenuRepositionSearchFeature(MenuLandingPageFragment instance,
      MenuRepositionSearchFeature menuRepositionSearchFeature) {
    instance.menuRepositionSearchFeature = menuRepositionSearchFeature;
  }
}
