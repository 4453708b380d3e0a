/*
 * Fills the dependency fields of an existing BasketFragment from seventeen providers: three
 * dispatchers, a view-model factory, nine binders, two loggers, an event tracker and a country
 * code. The providers come in once through the constructor or create and are never replaced.
 * Nothing is fetched until injectMembers runs. That method calls get on each provider in a fixed
 * order and passes each result to a matching public static setter. Each setter writes exactly one
 * field, so it can also be called on its own to set or replace that single field.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellBinder;
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder;
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder;
import com.renvalio.menu.ui.viewbinder.BasketInvalidItemsViewBinder;
import com.renvalio.menu.ui.viewbinder.BasketProgressViewBinder;
import com.renvalio.menu.ui.viewbinder.BasketViewBinder;
import com.renvalio.menu.ui.viewbinder.ServiceTypeSwitchBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract: the fragment is created elsewhere and passed in,
 * and this class only assigns its fields. Being final, it cannot be subclassed to change which
 * fields are written or in what order.
 */
@DaggerGenerated
public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  /**
   * Every provider field is final and set once by the constructor, so a given injector always
   * draws from the same seventeen sources. Whether get returns a fresh or a shared object is
   * decided by each provider, not here.
   */
  private final Provider<Dispatcher.Checkout> checkoutDispatcherProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider;

  private final Provider<BasketSummaryBinder> basketSummaryBinderProvider;

  private final Provider<BasketItemBinder> basketItemBinderProvider;

  private final Provider<CrossSellBinder> crossSellBinderProvider;

  private final Provider<BrandedCrossSellBinder> brandedCrossSellBinderProvider;

  private final Provider<BrandedCrossSellItemBinder> brandedCrossSellItemBinderProvider;

  private final Provider<BasketViewBinder> basketViewBinderProvider;

  private final Provider<BasketProgressViewBinder> basketProgressViewBinderProvider;

  private final Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider;

  /**
   * The two loggers and the tracker come after all nine binders in injectMembers. A failure in any
   * binder provider therefore leaves these three fields unset.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * All seventeen parameter types differ, and Provider is invariant in its type argument. Passing
   * two providers in the wrong positions fails to compile rather than crossing fields at run time.
   */
  public BasketFragment_MembersInjector(
      Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider,
      Provider<BasketSummaryBinder> basketSummaryBinderProvider,
      Provider<BasketItemBinder> basketItemBinderProvider,
      Provider<CrossSellBinder> crossSellBinderProvider,
      Provider<BrandedCrossSellBinder> brandedCrossSellBinderProvider,
      Provider<BrandedCrossSellItemBinder> brandedCrossSellItemBinderProvider,
      Provider<BasketViewBinder> basketViewBinderProvider,
      Provider<BasketProgressViewBinder> basketProgressViewBinderProvider,
      Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    // Only the references are stored; no get call happens here, so building the injector creates
    // none of the fragment's dependencies. A null provider is accepted here and throws a
    // NullPointerException only when injectMembers reaches it.
    this.checkoutDispatcherProvider = checkoutDispatcherProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.serviceTypeSwitchBinderProvider = serviceTypeSwitchBinderProvider;
    this.basketSummaryBinderProvider = basketSummaryBinderProvider;
    this.basketItemBinderProvider = basketItemBinderProvider;
    this.crossSellBinderProvider = crossSellBinderProvider;
    this.brandedCrossSellBinderProvider = brandedCrossSellBinderProvider;
    this.brandedCrossSellItemBinderProvider = brandedCrossSellItemBinderProvider;
    this.basketViewBinderProvider = basketViewBinderProvider;
    this.basketProgressViewBinderProvider = basketProgressViewBinderProvider;
    this.basketInvalidItemsViewBinderProvider = basketInvalidItemsViewBinderProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface. Callers then depend only on injectMembers and the public static
   * setters.
   */
  public static MembersInjector<BasketFragment> create(
      Provider<Dispatcher.Checkout> checkoutDispatcherProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ServiceTypeSwitchBinder> serviceTypeSwitchBinderProvider,
      Provider<BasketSummaryBinder> basketSummaryBinderProvider,
      Provider<BasketItemBinder> basketItemBinderProvider,
      Provider<CrossSellBinder> crossSellBinderProvider,
      Provider<BrandedCrossSellBinder> brandedCrossSellBinderProvider,
      Provider<BrandedCrossSellItemBinder> brandedCrossSellItemBinderProvider,
      Provider<BasketViewBinder> basketViewBinderProvider,
      Provider<BasketProgressViewBinder> basketProgressViewBinderProvider,
      Provider<BasketInvalidItemsViewBinder> basketInvalidItemsViewBinderProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new BasketFragment_MembersInjector(checkoutDispatcherProvider, serpDispatcherProvider, homeDispatcherProvider, menuViewModelFactoryProvider, serviceTypeSwitchBinderProvider, basketSummaryBinderProvider, basketItemBinderProvider, crossSellBinderProvider, brandedCrossSellBinderProvider, brandedCrossSellItemBinderProvider, basketViewBinderProvider, basketProgressViewBinderProvider, basketInvalidItemsViewBinderProvider, eventLoggerProvider, crashLoggerProvider, eventTrackerProvider, countryCodeProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Fetching and assigning alternate field by field. If a provider throws, the fields before it
    // stay written and the fields from that one onward keep their previous values.
    injectCheckoutDispatcher(instance, checkoutDispatcherProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectServiceTypeSwitchBinder(instance, serviceTypeSwitchBinderProvider.get());
    // Worked case: if basketSummaryBinderProvider.get() throws here, five fields are already set
    // (the three dispatchers, the view-model factory and the service type switch binder). The
    // remaining twelve, this one included, are left untouched.
    injectBasketSummaryBinder(instance, basketSummaryBinderProvider.get());
    injectBasketItemBinder(instance, basketItemBinderProvider.get());
    injectCrossSellBinder(instance, crossSellBinderProvider.get());
    injectBrandedCrossSellBinder(instance, brandedCrossSellBinderProvider.get());
    injectBrandedCrossSellItemBinder(instance, brandedCrossSellItemBinderProvider.get());
    injectBasketViewBinder(instance, basketViewBinderProvider.get());
    injectBasketProgressViewBinder(instance, basketProgressViewBinderProvider.get());
    injectBasketInvalidItemsViewBinder(instance, basketInvalidItemsViewBinderProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    // The country code is fetched last, so once this line returns every field has been written. A
    // provider that returns null leaves its field null, because nothing here checks the value.
    injectCountryCode(instance, countryCodeProvider.get());
  }

  /**
   * Each static setter pairs with the one field named in full by its InjectedFieldSignature
   * annotation. It checks nothing beyond Java's own typing, so the value passed in, null included,
   * becomes the field's value.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.checkoutDispatcher")
  public static void injectCheckoutDispatcher(BasketFragment instance,
      Dispatcher.Checkout checkoutDispatcher) {
    // The field is written directly rather than through a method, so it has to be visible from
    // this package; a private field in BasketFragment would not compile here.
    instance.checkoutDispatcher = checkoutDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.serpDispatcher")
  public static void injectSerpDispatcher(BasketFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.homeDispatcher")
  public static void injectHomeDispatcher(BasketFragment instance,
      Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  /**
   * The factory is only stored; this injector never creates a view model from it.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(BasketFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.serviceTypeSwitchBinder")
  public static void injectServiceTypeSwitchBinder(BasketFragment instance,
      ServiceTypeSwitchBinder serviceTypeSwitchBinder) {
    instance.serviceTypeSwitchBinder = serviceTypeSwitchBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.basketSummaryBinder")
  public static void injectBasketSummaryBinder(BasketFragment instance,
      BasketSummaryBinder basketSummaryBinder) {
    instance.basketSummaryBinder = basketSummaryBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.basketItemBinder")
  public static void injectBasketItemBinder(BasketFragment instance,
      BasketItemBinder basketItemBinder) {
    instance.basketItemBinder = basketItemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.crossSellBinder")
  public static void injectCrossSellBinder(BasketFragment instance,
      CrossSellBinder crossSellBinder) {
    instance.crossSellBinder = crossSellBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.brandedCrossSellBinder")
  public static void injectBrandedCrossSellBinder(BasketFragment instance,
      BrandedCrossSellBinder brandedCrossSellBinder) {
    instance.brandedCrossSellBinder = brandedCrossSellBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.brandedCrossSellItemBinder")
  public static void injectBrandedCrossSellItemBinder(BasketFragment instance,
      BrandedCrossSellItemBinder brandedCrossSellItemBinder) {
    instance.brandedCrossSellItemBinder = brandedCrossSellItemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.basketViewBinder")
  public static void injectBasketViewBinder(BasketFragment instance,
      BasketViewBinder basketViewBinder) {
    instance.basketViewBinder = basketViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.basketProgressViewBinder")
  public static void injectBasketProgressViewBinder(BasketFragment instance,
      BasketProgressViewBinder basketProgressViewBinder) {
    instance.basketProgressViewBinder = basketProgressViewBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.basketInvalidItemsViewBinder")
  public static void injectBasketInvalidItemsViewBinder(BasketFragment instance,
      BasketInvalidItemsViewBinder basketInvalidItemsViewBinder) {
    instance.basketInvalidItemsViewBinder = basketInvalidItemsViewBinder;
  }

  /**
   * Setters are independent of one another. Calling this one alone changes only the event logger
   * and leaves the other sixteen fields as they are.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.eventLogger")
  public static void injectEventLogger(BasketFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.crashLogger")
  public static void injectCrashLogger(BasketFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.eventTracker")
  public static void injectEventTracker(BasketFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  /**
   * Like every setter here, it overwrites without looking at the previous value. A second call
   * replaces the country code the fragment already holds.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.BasketFragment.countryCode")
  public static void injectCountryCode(BasketFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
