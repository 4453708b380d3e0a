/*
 * Supplies HeaderBinder objects built from a MoneyFormatter, an Android Context and an
 * IconographyFormatFactory. Its three providers are stored once and resolved on every get(), in
 * that order, before newInstance makes the binder.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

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
public final class HeaderBinder_Factory implements Factory<HeaderBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  // The parameter order here is formatter, context, icon factory, which differs from
  // ItemBinder_Factory's order. The types differ, so a wrong position fails to compile rather than
  // misbinding.
  public HeaderBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.contextProvider = contextProvider;
    this.iconographyFormatFactoryProvider = iconographyFormatFactoryProvider;
  }

  // Returns a new HeaderBinder per call. Since a Factory is itself a Provider, this factory can
  // fill the header slot of ItemSelectorBinder_Factory.
  @Override
  public HeaderBinder get() {
    return newInstance(moneyFormatterProvider.get(), contextProvider.get(), iconographyFormatFactoryProvider.get());
  }

  public static HeaderBinder_Factory create(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<Context> contextProvider,
      Provider<IconographyFormatFactory> iconographyFormatFactoryProvider) {
    return new HeaderBinder_Factory(moneyFormatterProvider, contextProvider, iconographyFormatFactoryProvider);
  }

  public static HeaderBinder newInstance(MoneyFormatter moneyFormatter, Context context,
      IconographyFormatFactory iconographyFormatFactory) {
    return new HeaderBinder(moneyFormatter, context, iconographyFormatFactory);
  }
}
