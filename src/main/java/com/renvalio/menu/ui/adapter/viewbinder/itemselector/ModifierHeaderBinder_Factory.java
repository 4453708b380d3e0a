/*
 * Builds ModifierHeaderBinder objects from a MoneyFormatter and an Android Context. get() resolves
 * both providers on every call, formatter first, and passes them to newInstance.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierHeaderBinder_Factory implements Factory<ModifierHeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  // The order is formatter then context, the reverse of BasketItemBinder_Factory and
  // DishBinder_Factory. The types differ, so a mix-up fails to compile.
  public ModifierHeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModifierHeaderBinder get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get());
  }

  public static ModifierHeaderBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new ModifierHeaderBinder_Factory(moneyFormatterProvider, contextProvider);
  }

  // Builds the binder from ready values, with no null checks.
  public static ModifierHeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new ModifierHeaderBinder(moneyFormatter, context);
  }
}
