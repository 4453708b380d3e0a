/*
 * Creates VariationBinder objects from a MoneyFormatter provider. The constructor stores the
 * provider, and each get() resolves it and calls newInstance.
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
public final class VariationBinder_Factory implements Factory<VariationBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public VariationBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // Each call returns a separate binder; the formatter is shared only if the provider returns the
  // same one.
  @Override
  public VariationBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static VariationBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new VariationBinder_Factory(moneyFormatterProvider);
  }

  // Builds the binder straight from a ready formatter.
  public static VariationBinder newInstance(MoneyFormatter moneyFormatter) {
    return new VariationBinder(moneyFormatter);
  }
}
