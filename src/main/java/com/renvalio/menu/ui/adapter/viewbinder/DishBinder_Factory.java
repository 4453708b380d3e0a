/*
 * Provides DishBinder objects built from an Android Context and a MoneyFormatter. The two
 * providers are stored at construction and asked again on each get().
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
public final class DishBinder_Factory implements Factory<DishBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public DishBinder_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // Each call returns a distinct DishBinder, so a caller that wants one shared binder has to keep
  // the result itself.
  @Override
  public DishBinder get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static DishBinder_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new DishBinder_Factory(contextProvider, moneyFormatterProvider);
  }

  // Static, so the binder can be built from ready values without a factory instance.
  public static DishBinder newInstance(Context context, MoneyFormatter moneyFormatter) {
    return new DishBinder(context, moneyFormatter);
  }
}
