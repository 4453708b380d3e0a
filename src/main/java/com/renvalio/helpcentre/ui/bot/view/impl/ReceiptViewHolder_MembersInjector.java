/*
 * Assigns a MoneyFormatter to a ReceiptViewHolder's mMoneyFormatter field. injectMembers takes one
 * formatter from the provider on each call and hands it to injectMMoneyFormatter, which writes the
 * field directly. This needs the field to stay non-private and in this package.
 */
package com.renvalio.helpcentre.ui.bot.view.impl;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReceiptViewHolder_MembersInjector implements MembersInjector<ReceiptViewHolder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ReceiptViewHolder_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<ReceiptViewHolder> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ReceiptViewHolder_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(ReceiptViewHolder instance) {
    // Whether each call yields a new formatter depends on the provider's binding, not on this
    // class.
    injectMMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.helpcentre.ui.bot.view.impl.ReceiptViewHolder.mMoneyFormatter")
  public static void injectMMoneyFormatter(ReceiptViewHolder instance,
      MoneyFormatter mMoneyFormatter) {
    instance.mMoneyFormatter = mMoneyFormatter;
  }
}
