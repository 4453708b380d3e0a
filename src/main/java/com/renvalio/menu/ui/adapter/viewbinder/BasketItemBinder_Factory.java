/*
 * Builds BasketItemBinder objects: the factory holds one Provider for each constructor argument.
 * Each get() pulls a Context and a MoneyFormatter from them and hands both to newInstance.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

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
public final class BasketItemBinder_Factory implements Factory<BasketItemBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public BasketItemBinder_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // Every call makes a new BasketItemBinder. The Context provider is asked first and the formatter
  // provider second, because Java evaluates arguments left to right.
  @Override
  public BasketItemBinder get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static BasketItemBinder_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new BasketItemBinder_Factory(contextProvider, moneyFormatterProvider);
  }

  // Lets callers build the binder from values they already hold, without going through providers.
  public static BasketItemBinder newInstance(Context context, MoneyFormatter moneyFormatter) {
    return new BasketItemBinder(context, moneyFormatter);
  }
}
