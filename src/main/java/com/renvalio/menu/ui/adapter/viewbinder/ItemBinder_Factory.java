/*
 * Builds ItemBinder objects from an IconographyFormatFactory, a MoneyFormatter and an Android
 * Context. The three providers are kept in final fields. get() resolves them in that order and
 * forwards the results to newInstance, the single constructor call, so every entry point shares
 * one argument order.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import android.content.Context;

import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemBinder_Factory implements Factory<ItemBinder> {
  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  // Nothing is checked here; a null provider fails only when get() dereferences it.
  public ItemBinder_Factory(Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
  }

  // Providers are asked on every call, giving a new ItemBinder each time with whatever instances
  // the providers return at that moment.
  @Override
  public ItemBinder get() {
    return newInstance(iconographyFormatFactoryProvider.get(), moneyFormatterProvider.get(), contextProvider.get());
  }

  public static ItemBinder_Factory create(
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Context> contextProvider) {
    return new ItemBinder_Factory(iconographyFormatFactoryProvider, moneyFormatterProvider, contextProvider);
  }

  public static ItemBinder newInstance(IconographyFormatFactory iconographyFormatFactory,
      MoneyFormatter moneyFormatter, Context context) {
    return new ItemBinder(iconographyFormatFactory, moneyFormatter, context);
  }
}
