/*
 * Makes ModifierMultipleBinder objects from one MoneyFormatter provider. create() wraps the
 * provider in a new factory, and get() builds a binder from the provider's current value.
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
public final class ModifierMultipleBinder_Factory implements Factory<ModifierMultipleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ModifierMultipleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // Returns a new binder on every call; ItemSelectorBinder_Factory takes a provider like this to
  // fill its multiple-modifier slot.
  @Override
  public ModifierMultipleBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static ModifierMultipleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ModifierMultipleBinder_Factory(moneyFormatterProvider);
  }

  public static ModifierMultipleBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ModifierMultipleBinder(moneyFormatter);
  }
}
