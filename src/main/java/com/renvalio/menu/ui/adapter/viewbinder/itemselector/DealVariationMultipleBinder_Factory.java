/*
 * Builds DealVariationMultipleBinder objects from the same pair of dependencies as
 * DealVariationBinder_Factory: a MoneyFormatter and a MenuDealVariationDescriptionFeature. The
 * constructor stores both providers. Each get() resolves them, formatter first and feature second,
 * and returns a new binder through newInstance.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import com.renvalio.menu.featureflags.MenuDealVariationDescriptionFeature;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealVariationMultipleBinder_Factory implements Factory<DealVariationMultipleBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider;

  // There are no null checks, so a missing provider surfaces as a NullPointerException on the
  // first get(), not here.
  public DealVariationMultipleBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dealVariationDescriptionFeatureProvider = dealVariationDescriptionFeatureProvider;
  }

  // Two calls return two separate binders; whether they share the formatter or feature depends on
  // the providers.
  @Override
  public DealVariationMultipleBinder get() {
    return newInstance(moneyFormatterProvider.get(), dealVariationDescriptionFeatureProvider.get());
  }

  public static DealVariationMultipleBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider) {
    return new DealVariationMultipleBinder_Factory(moneyFormatterProvider, dealVariationDescriptionFeatureProvider);
  }

  // Usable without a factory when both values are already at hand.
  public static DealVariationMultipleBinder newInstance(MoneyFormatter moneyFormatter,
      MenuDealVariationDescriptionFeature dealVariationDescriptionFeature) {
    return new DealVariationMultipleBinder(moneyFormatter, dealVariationDescriptionFeature);
  }
}
