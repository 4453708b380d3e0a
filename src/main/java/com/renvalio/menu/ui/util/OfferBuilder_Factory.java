/*
 * Supplies OfferBuilder objects to Dagger from a single MoneyFormatter provider; get() asks the
 * provider for a formatter and passes it through newInstance.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OfferBuilder_Factory implements Factory<OfferBuilder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OfferBuilder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static OfferBuilder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OfferBuilder_Factory(moneyFormatterProvider);
  }

  /**
   * Bypasses the provider, so a caller that already has a formatter can build an OfferBuilder
   * without a Provider wrapper.
   */
  public static OfferBuilder newInstance(MoneyFormatter moneyFormatter) {
    return new OfferBuilder(moneyFormatter);
  }

  @Override
  public OfferBuilder get() {
    return newInstance(moneyFormatterProvider.get());
  }
}
