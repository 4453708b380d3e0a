/*
 * Supplies FavouritesButtonBinder objects to Dagger; the stored MoneyFormatter provider is
 * consulted once per get() call, and its result goes to the binder's constructor through
 * newInstance.
 */
package com.renvalio.menu.ui.viewbinder;

import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FavouritesButtonBinder_Factory implements Factory<FavouritesButtonBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public FavouritesButtonBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static FavouritesButtonBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new FavouritesButtonBinder_Factory(moneyFormatterProvider);
  }

  /**
   * Lets callers that already own a formatter construct the binder directly, skipping the provider
   * lookup.
   */
  public static FavouritesButtonBinder newInstance(MoneyFormatter moneyFormatter) {
    return new FavouritesButtonBinder(moneyFormatter);
  }

  @Override
  public FavouritesButtonBinder get() {
    return newInstance(moneyFormatterProvider.get());
  }
}
