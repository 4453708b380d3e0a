/*
 * Fills four fields of an already created ActiveBasketFinderFragment: a view model factory, a
 * money formatter, a Picasso image loader and a menu navigator. injectMembers pulls one value from
 * each stored provider and hands it to a static setter for that field. The setters write the
 * fields directly, so those fields must not be private. Each InjectedFieldSignature annotation
 * records which field its setter targets.
 */
package com.renvalio.activebasketfinder.ui;

import com.renvalio.activebasketfinder.ui.navigator.MenuNavigator;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderFragment_MembersInjector implements MembersInjector<ActiveBasketFinderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<MenuNavigator> menuNavigatorProvider;

  public ActiveBasketFinderFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Picasso> picassoProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.picassoProvider = picassoProvider;
    this.menuNavigatorProvider = menuNavigatorProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<ActiveBasketFinderFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Picasso> picassoProvider,
      Provider<MenuNavigator> menuNavigatorProvider) {
    return new ActiveBasketFinderFragment_MembersInjector(viewModelFactoryProvider, moneyFormatterProvider, picassoProvider, menuNavigatorProvider);
  }

  @Override
  public void injectMembers(ActiveBasketFinderFragment instance) {
    // Fields are set in this fixed order, and each provider is read just before its own
    // assignment. If one provider throws, the fields before it stay set and the rest keep their
    // prior values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectMenuNavigator(instance, menuNavigatorProvider.get());
  }

  /**
   * Being static, this lets a caller holding a value set this single field without a provider and
   * without touching the other three.
   */
  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment.viewModelFactory")
  public static void injectViewModelFactory(ActiveBasketFinderFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment.moneyFormatter")
  public static void injectMoneyFormatter(ActiveBasketFinderFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Only the reference is stored, so the fragment holds the same loader object the provider
   * returned, with no wrapping.
   */
  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment.picasso")
  public static void injectPicasso(ActiveBasketFinderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.renvalio.activebasketfinder.ui.ActiveBasketFinderFragment.menuNavigator")
  public static void injectMenuNavigator(ActiveBasketFinderFragment instance,
      MenuNavigator menuNavigator) {
    instance.menuNavigator = menuNavigator;
  }
}
