/*
 * Assigns four dependencies of an existing FavouritesFragment: a money formatter, a view-model
 * factory, a favourites button binder and a favourites tracker. The constructor or create only
 * stores the providers. injectMembers later calls get on each one in turn and hands the result to
 * the static setter for that field.
 */
package com.renvalio.menu.ui;

import com.renvalio.menu.analytics.FavouritesTracker;
import com.renvalio.menu.ui.viewbinder.FavouritesButtonBinder;
import com.renvalio.menu.viewmodel.MenuViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritesFragment_MembersInjector implements MembersInjector<FavouritesFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  private final Provider<FavouritesButtonBinder> buttonBinderProvider;

  private final Provider<FavouritesTracker> favouritesTrackerProvider;

  /**
   * The four parameter types are distinct, so a swapped argument is a compile error rather than a
   * wrongly filled field.
   */
  public FavouritesFragment_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<FavouritesButtonBinder> buttonBinderProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.buttonBinderProvider = buttonBinderProvider;
    this.favouritesTrackerProvider = favouritesTrackerProvider;
  }

  public static MembersInjector<FavouritesFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider,
      Provider<FavouritesButtonBinder> buttonBinderProvider,
      Provider<FavouritesTracker> favouritesTrackerProvider) {
    return new FavouritesFragment_MembersInjector(moneyFormatterProvider, menuViewModelFactoryProvider, buttonBinderProvider, favouritesTrackerProvider);
  }

  @Override
  public void injectMembers(FavouritesFragment instance) {
    // The money formatter is written first. If a later provider throws, the formatter stays set,
    // and the fields from the failing one onward keep their previous values.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectButtonBinder(instance, buttonBinderProvider.get());
    injectFavouritesTracker(instance, favouritesTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.moneyFormatter")
  public static void injectMoneyFormatter(FavouritesFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(FavouritesFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  /**
   * Writes the fragment's field named buttonBinder, while its provider is stored as
   * buttonBinderProvider. Renaming that field means changing both the assignment and the full name
   * in the annotation string.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.buttonBinder")
  public static void injectButtonBinder(FavouritesFragment instance,
      FavouritesButtonBinder buttonBinder) {
    instance.buttonBinder = buttonBinder;
  }

  @InjectedFieldSignature("com.renvalio.menu.ui.FavouritesFragment.favouritesTracker")
  public static void injectFavouritesTracker(FavouritesFragment instance,
      FavouritesTracker favouritesTracker) {
    // There is no null check, so a provider that yields null leaves favouritesTracker null for the
    // fragment to deal with.
    instance.favouritesTracker = favouritesTracker;
  }
}
