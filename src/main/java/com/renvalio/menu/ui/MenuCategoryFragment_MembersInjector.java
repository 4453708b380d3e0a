/*
 * Supplies a MenuCategoryFragment with ten collaborators after the fragment has been created. The
 * constructor or create stores one Provider per dependency, and injectMembers calls get() on each
 * in turn and passes the result to a static setter that assigns the matching field directly.
 * Nothing is cached here, so every injectMembers call asks each provider again. The setters are
 * public and static, so a caller can set a single field on its own without an injector instance.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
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
public final class MenuCategoryFragment_MembersInjector implements MembersInjector<MenuCategoryFragment> {
  // Providers are held rather than values, so the objects are only obtained when injectMembers
  // runs, not when this injector is built.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<ItemBinder> itemBinderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Dispatcher.Serp> serpDispatcherProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CountryCode> countryCodeProvider;

  // Stores the providers without any null check. A null provider is only noticed when
  // injectMembers calls get() on it and throws a NullPointerException.
  public MenuCategoryFragment_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ItemBinder> itemBinderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.serpDispatcherProvider = serpDispatcherProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface. The arguments must
  // keep the constructor's order; because every provider has a different type argument, a swapped
  // pair will not compile.
  public static MembersInjector<MenuCategoryFragment> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ItemBinder> itemBinderProvider, Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Dispatcher.Serp> serpDispatcherProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new MenuCategoryFragment_MembersInjector(featureFlagManagerProvider, menuViewModelFactoryProvider, itemBinderProvider, moneyFormatterProvider, eventLoggerProvider, crashLoggerProvider, serpDispatcherProvider, homeDispatcherProvider, imageLoaderProvider, countryCodeProvider);
  }

  @Override
  public void injectMembers(MenuCategoryFragment instance) {
    // Fields are written one at a time in this order. If a provider's get() throws, the fields set
    // before it keep their new values and the rest keep what they held before, so a half-injected
    // fragment is possible.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectSerpDispatcher(instance, serpDispatcherProvider.get());
    injectHomeDispatcher(instance, homeDispatcherProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // After this line each of the ten fields holds the value its provider returned on this call.
    // That value may be null if a provider returns null, since no setter checks it.
    injectCountryCode(instance, countryCodeProvider.get());
  }

  // The annotation names the fragment field this setter writes. Renaming that field in
  // MenuCategoryFragment means this string and the assignment below must change with it.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.featureFlagManager")
  public static void injectFeatureFlagManager(MenuCategoryFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuCategoryFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.itemBinder")
  public static void injectItemBinder(MenuCategoryFragment instance, ItemBinder itemBinder) {
    instance.itemBinder = itemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.moneyFormatter")
  public static void injectMoneyFormatter(MenuCategoryFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.eventLogger")
  public static void injectEventLogger(MenuCategoryFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.crashLogger")
  public static void injectCrashLogger(MenuCategoryFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  // Dispatcher.Serp and Dispatcher.Home are separate types, each with its own provider, field and
  // setter, so one can never be written into the other's field.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.serpDispatcher")
  public static void injectSerpDispatcher(MenuCategoryFragment instance,
      Dispatcher.Serp serpDispatcher) {
    instance.serpDispatcher = serpDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.homeDispatcher")
  public static void injectHomeDispatcher(MenuCategoryFragment instance,
      Dispatcher.Home homeDispatcher) {
    instance.homeDispatcher = homeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.imageLoader")
  public static void injectImageLoader(MenuCategoryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuCategoryFragment.countryCode")
  public static void injectCountryCode(MenuCategoryFragment instance, CountryCode countryCode) {
    instance.countryCode = countryCode;
  }
}
