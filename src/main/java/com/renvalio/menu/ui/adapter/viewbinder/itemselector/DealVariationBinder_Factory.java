/*
 * Creates DealVariationBinder objects that need a MoneyFormatter and a
 * MenuDealVariationDescriptionFeature. Both come from providers held in final fields. get() asks
 * the formatter provider first, then the feature provider, and passes the pair to newInstance.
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
public final class DealVariationBinder_Factory implements Factory<DealVariationBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  // Resolved when each binder is built, so each binder gets whatever the provider returns at that
  // moment.
  private final Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider;

  public DealVariationBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dealVariationDescriptionFeatureProvider = dealVariationDescriptionFeatureProvider;
  }

  @Override
  public DealVariationBinder get() {
    return newInstance(moneyFormatterProvider.get(), dealVariationDescriptionFeatureProvider.get());
  }

  // Each call returns a new factory around the given providers; no instance is cached.
  public static DealVariationBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<MenuDealVariationDescriptionFeature> dealVariationDescriptionFeatureProvider) {
    return new DealVariationBinder_Factory(moneyFormatterProvider, dealVariationDescriptionFeatureProvider);
  }

  // Both arguments go straight to the constructor without checks.
  public static DealVariationBinder newInstance(MoneyFormatter moneyFormatter,
      MenuDealVariationDescriptionFeature dealVariationDescriptionFeature) {
    return new DealVariationBinder(moneyFormatter, dealVariationDescriptionFeature);
  }
}
