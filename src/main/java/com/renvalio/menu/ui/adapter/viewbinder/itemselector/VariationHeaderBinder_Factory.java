/*
 * Builds VariationHeaderBinder objects for Dagger by pairing a MoneyFormatter provider with a
 * Context provider. Both providers are stored at construction. Each get() call pulls one value
 * from each provider and hands them to newInstance. Callers that already hold the arguments can
 * call newInstance directly.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VariationHeaderBinder_Factory implements Factory<VariationHeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  public VariationHeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  public static VariationHeaderBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new VariationHeaderBinder_Factory(moneyFormatterProvider, contextProvider);
  }

  public static VariationHeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context) {
    return new VariationHeaderBinder(moneyFormatter, context);
  }

  @Override
  public VariationHeaderBinder get() {
    // Both providers are queried on every call, so nothing is cached and each call returns a
    // separate binder.
    return newInstance(moneyFormatterProvider.get(), contextProvider.get());
  }
}
