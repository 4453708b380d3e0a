/*
 * Fills the injected fields of an ActiveBasketFinderFragment with a ViewModelFactory, a
 * MoneyFormatter and a Picasso instance. injectMembers resolves each provider and writes the value
 * onto the fragment through one static helper per field, and each helper can also be called alone.
 * The helpers assign the fields directly from this class, so those fields cannot be private in the
 * fragment. Until injectMembers runs, they keep whatever value they held before.
 */
package com.renvalio.serp.screen.ui;

import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderFragment_MembersInjector implements MembersInjector<ActiveBasketFinderFragment> {
  private final Provider<ViewModelFactory> viewModelFactory;

  private final Provider<MoneyFormatter> moneyFormatter;

  private final Provider<Picasso> picasso;

  public ActiveBasketFinderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactory,
      Provider<MoneyFormatter> moneyFormatter, Provider<Picasso> picasso) {
    this.viewModelFactory = viewModelFactory;
    this.moneyFormatter = moneyFormatter;
    this.picasso = picasso;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on injectMembers and not
   * on this concrete class.
   */
  public static MembersInjector<ActiveBasketFinderFragment> create(
      Provider<ViewModelFactory> viewModelFactory, Provider<MoneyFormatter> moneyFormatter,
      Provider<Picasso> picasso) {
    return new ActiveBasketFinderFragment_MembersInjector(viewModelFactory, moneyFormatter, picasso);
  }

  @Override
  public void injectMembers(ActiveBasketFinderFragment instance) {
    // Fields are set in this order: view-model factory, money formatter, Picasso. If a provider
    // throws, fields assigned before it stay set and later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactory.get());
    injectMoneyFormatter(instance, moneyFormatter.get());
    injectPicasso(instance, picasso.get());
  }

  /**
   * The annotation names the exact fragment field this helper writes.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.ActiveBasketFinderFragment.viewModelFactory")
  public static void injectViewModelFactory(ActiveBasketFinderFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.serp.screen.ui.ActiveBasketFinderFragment.moneyFormatter")
  public static void injectMoneyFormatter(ActiveBasketFinderFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Writes only the picasso field, so a single dependency can be set without resolving the other
   * two providers.
   */
  @InjectedFieldSignature("com.renvalio.serp.screen.ui.ActiveBasketFinderFragment.picasso")
  public static void injectPicasso(ActiveBasketFinderFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
