/*
 * Completes a MenuSearchFragment by writing eight dependencies into its fields once the fragment
 * exists. The constructor or create stores the providers. injectMembers then takes a value from
 * each in a fixed order and assigns it through one public static setter per field. Compared with
 * the category fragment's injector, it adds ScreenUtils and leaves out the dispatchers and the
 * country code.
 */
package com.renvalio.menu.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.ScreenUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuSearchFragment_MembersInjector implements MembersInjector<MenuSearchFragment> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  // ScreenUtils is fetched from its provider like the others. It sits third in both the field
  // order and the injection order.
  private final Provider<ScreenUtils> screenUtilsProvider;

  private final Provider<ItemBinder> itemBinderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Providers are stored as given, with no null check. A null provider only fails, with a
  // NullPointerException, when injectMembers reaches its get() call.
  public MenuSearchFragment_MembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ScreenUtils> screenUtilsProvider, Provider<ItemBinder> itemBinderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ImageLoader> imageLoaderProvider) {
    // Adding a dependency needs a constructor parameter and an assignment here, the same parameter
    // in create, a field, a setter and a call in injectMembers.
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.screenUtilsProvider = screenUtilsProvider;
    this.itemBinderProvider = itemBinderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // A static wrapper around the constructor that returns the MembersInjector interface; its
  // arguments are passed through in the same order.
  public static MembersInjector<MenuSearchFragment> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<ScreenUtils> screenUtilsProvider, Provider<ItemBinder> itemBinderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new MenuSearchFragment_MembersInjector(featureFlagManagerProvider, menuViewModelFactoryProvider, screenUtilsProvider, itemBinderProvider, moneyFormatterProvider, eventLoggerProvider, crashLoggerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MenuSearchFragment instance) {
    // Each line fetches a fresh value and writes it at once. If, say, the ItemBinder provider
    // throws, the first three fields are already set and the last five keep their old values.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectScreenUtils(instance, screenUtilsProvider.get());
    injectItemBinder(instance, itemBinderProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    // After this line all eight fields hold this call's values. A second injectMembers call on the
    // same fragment overwrites each of them again.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The annotation names the fragment field the setter writes. The string and the assignment must
  // be renamed together with that field.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.featureFlagManager")
  public static void injectFeatureFlagManager(MenuSearchFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MenuSearchFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  // Like the other setters, this only assigns the field, so a null ScreenUtils is stored as is.
  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.screenUtils")
  public static void injectScreenUtils(MenuSearchFragment instance, ScreenUtils screenUtils) {
    instance.screenUtils = screenUtils;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.itemBinder")
  public static void injectItemBinder(MenuSearchFragment instance, ItemBinder itemBinder) {
    instance.itemBinder = itemBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.moneyFormatter")
  public static void injectMoneyFormatter(MenuSearchFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.eventLogger")
  public static void injectEventLogger(MenuSearchFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.crashLogger")
  public static void injectCrashLogger(MenuSearchFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.MenuSearchFragment.imageLoader")
  public static void injectImageLoader(MenuSearchFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
