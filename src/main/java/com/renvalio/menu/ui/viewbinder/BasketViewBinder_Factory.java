/*
 * Supplies BasketViewBinder objects to Dagger from two providers, one for a MoneyFormatter and one
 * for a BasketSummaryFormatter, both kept from construction. On each get() call both providers are
 * read in constructor parameter order. Their values go through newInstance into the
 * BasketViewBinder constructor.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BasketViewBinder_Factory implements Factory<BasketViewBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<BasketSummaryFormatter> basketSummaryFormatterProvider;

  public BasketViewBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.basketSummaryFormatterProvider = basketSummaryFormatterProvider;
  }

  public static BasketViewBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider) {
    return new BasketViewBinder_Factory(moneyFormatterProvider, basketSummaryFormatterProvider);
  }

  public static BasketViewBinder newInstance(MoneyFormatter moneyFormatter,
      BasketSummaryFormatter basketSummaryFormatter) {
    return new BasketViewBinder(moneyFormatter, basketSummaryFormatter);
  }

  @Override
  public BasketViewBinder get() {
    // No result is cached, so every call builds a separate binder, even when the providers hand
    // back shared formatters.
    return newInstance(moneyFormatterProvider.get(), basketSummaryFormatterProvider.get());
  }
}
