/*
 * Turns a MoneyFormatter provider into ButtonsBinder objects. create() wraps the provider, and
 * each get() resolves it and builds a new binder through newInstance.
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
public final class ButtonsBinder_Factory implements Factory<ButtonsBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public ButtonsBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // The formatter is looked up on each call rather than cached, so the provider decides whether
  // binders share one formatter.
  @Override
  public ButtonsBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }

  public static ButtonsBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider) {
    return new ButtonsBinder_Factory(moneyFormatterProvider);
  }

  public static ButtonsBinder newInstance(MoneyFormatter moneyFormatter) {
    return new ButtonsBinder(moneyFormatter);
  }
}
