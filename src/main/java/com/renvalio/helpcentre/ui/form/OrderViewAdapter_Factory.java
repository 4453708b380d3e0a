/*
 * Supplies OrderViewAdapter objects from an Android Context provider and a MoneyFormatter
 * provider. get() fetches both, context first, and newInstance calls the adapter constructor with
 * them.
 */
package com.renvalio.helpcentre.ui.form;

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
public final class OrderViewAdapter_Factory implements Factory<OrderViewAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public OrderViewAdapter_Factory(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.contextProvider = contextProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  // No caching happens here, so every call builds a new adapter. Whether adapters share the same
  // Context and formatter depends on how those providers are bound.
  @Override
  public OrderViewAdapter get() {
    return newInstance(contextProvider.get(), moneyFormatterProvider.get());
  }

  public static OrderViewAdapter_Factory create(Provider<Context> contextProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new OrderViewAdapter_Factory(contextProvider, moneyFormatterProvider);
  }

  public static OrderViewAdapter newInstance(Context context, MoneyFormatter moneyFormatter) {
    return new OrderViewAdapter(context, moneyFormatter);
  }
}
