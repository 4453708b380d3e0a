/*
 * Injects the two field dependencies of a GiftCardsSuccessFragment: a ViewModelFactory and a
 * MoneyFormatter. The injector stores one provider for each. injectMembers pulls a value from each
 * provider and passes it to the matching static setter, which writes the field on the fragment.
 * Code that already has the values can also call the static setters on their own.
 */
package com.renvalio.giftcards.ui.fragment.success;

import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardsSuccessFragment_MembersInjector implements MembersInjector<GiftCardsSuccessFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public GiftCardsSuccessFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<GiftCardsSuccessFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new GiftCardsSuccessFragment_MembersInjector(viewModelFactoryProvider, moneyFormatterProvider);
  }

  @Override
  public void injectMembers(GiftCardsSuccessFragment instance) {
    // The factory is set before the formatter. The two writes are independent, so the order
    // matters only if a provider throws: in that case viewModelFactory is already set and
    // moneyFormatter is not.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragment.viewModelFactory")
  public static void injectViewModelFactory(GiftCardsSuccessFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.giftcards.ui.fragment.success.GiftCardsSuccessFragment.moneyFormatter")
  public static void injectMoneyFormatter(GiftCardsSuccessFragment instance,
      MoneyFormatter moneyFormatter) {
    // Plain field assignment with no null check, so a second injection overwrites the earlier
    // formatter.
    instance.moneyFormatter = moneyFormatter;
  }
}
