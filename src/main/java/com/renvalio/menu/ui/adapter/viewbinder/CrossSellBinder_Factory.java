/*
 * Makes CrossSellBinder objects from a MoneyFormatter and two String values, a title and a
 * subtitle. Each is drawn from its own provider when get() runs.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossSellBinder_Factory implements Factory<CrossSellBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  // Title and subtitle have the same type, so only their position tells them apart. Swapping the
  // two providers in create() or the constructor would still compile and would silently swap the
  // texts.
  private final Provider<String> titleProvider;

  private final Provider<String> subtitleProvider;

  public CrossSellBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<String> titleProvider, Provider<String> subtitleProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.titleProvider = titleProvider;
    this.subtitleProvider = subtitleProvider;
  }

  @Override
  public CrossSellBinder get() {
    return newInstance(moneyFormatterProvider.get(), titleProvider.get(), subtitleProvider.get());
  }

  public static CrossSellBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<String> titleProvider, Provider<String> subtitleProvider) {
    return new CrossSellBinder_Factory(moneyFormatterProvider, titleProvider, subtitleProvider);
  }

  // Argument order here matches get(): formatter, then title, then subtitle.
  public static CrossSellBinder newInstance(MoneyFormatter moneyFormatter, String title,
      String subtitle) {
    return new CrossSellBinder(moneyFormatter, title, subtitle);
  }
}
