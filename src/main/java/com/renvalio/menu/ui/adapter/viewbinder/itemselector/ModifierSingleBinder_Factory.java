/*
 * Produces ModifierSingleBinder objects, which need only a MoneyFormatter looked up through the
 * stored provider each time get() is called.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierSingleBinder_Factory implements Factory<ModifierSingleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ModifierSingleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public ModifierSingleBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  // Returns a fresh factory per call; there is no shared instance because the factory holds a
  // caller-supplied provider.
  public static ModifierSingleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ModifierSingleBinder_Factory(moneyFormatterProvider);
  }

  // Direct construction for callers that already hold a formatter.
  public static ModifierSingleBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ModifierSingleBinder(moneyFormatter);
  }
}
