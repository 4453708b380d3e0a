/*
 * Fills the moneyFormatter field of an existing DeliveryFeeInfoDialog rather than constructing
 * one. injectMembers reads the stored provider and hands its value to injectMoneyFormatter, which
 * writes the field.
 */
package com.renvalio.menu.ui.widget;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeliveryFeeInfoDialog_MembersInjector implements MembersInjector<DeliveryFeeInfoDialog> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DeliveryFeeInfoDialog_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<DeliveryFeeInfoDialog> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DeliveryFeeInfoDialog_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(DeliveryFeeInfoDialog instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  /**
   * Assigns the field directly from this package, so the dialog's field must stay visible here;
   * any value already in the field is overwritten.
   */
  @InjectedFieldSignature("com.renvalio.menu.ui.widget.DeliveryFeeInfoDialog.moneyFormatter")
  public static void injectMoneyFormatter(DeliveryFeeInfoDialog instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
