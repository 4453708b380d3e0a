/*
 * Assembles an ItemSelectorBinder from eleven child binders that cover headers, variations,
 * modifiers, deal variations, quantity, a missed-items reminder and item removal. Each child
 * arrives as a provider, and those providers can be the factories in this package. In that case
 * getting one ItemSelectorBinder also builds every child binder and pulls their formatters,
 * context and feature objects. get() resolves the eleven providers in the fixed constructor order
 * and passes them to newInstance.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemSelectorBinder_Factory implements Factory<ItemSelectorBinder> {
  // There is one provider per child binder; each is kept for the factory's lifetime and asked
  // again on every get().
  private final Provider<HeaderBinder> headerBinderProvider;

  private final Provider<VariationHeaderBinder> variationHeaderBinderProvider;

  private final Provider<VariationBinder> variationBinderProvider;

  private final Provider<ModifierSingleBinder> modifierSingleBinderProvider;

  private final Provider<ModifierMultipleBinder> modifierMultipleBinderProvider;

  private final Provider<ModifierHeaderBinder> modifierHeaderBinderProvider;

  // The single and multiple deal variation binders each receive the deal description feature
  // object through their own factory, not through this one.
  private final Provider<DealVariationBinder> dealVariationBinderProvider;

  private final Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider;

  // QuantityModifierBinder, MissedItemsReminderBinder and RemoveItemBinder take no dependencies.
  // Their factories in this package are shared singletons, yet each still builds a new binder per
  // call.
  private final Provider<QuantityModifierBinder> quantityModifierBinderProvider;

  private final Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider;

  private final Provider<RemoveItemBinder> removeItemBinderProvider;

  // All eleven parameters have distinct types, so a misplaced provider is a compile error rather
  // than a silent swap. The order still has to match create() and newInstance.
  public ItemSelectorBinder_Factory(Provider<HeaderBinder> headerBinderProvider,
      Provider<VariationHeaderBinder> variationHeaderBinderProvider,
      Provider<VariationBinder> variationBinderProvider,
      Provider<ModifierSingleBinder> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<DealVariationBinder> dealVariationBinderProvider,
      Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider,
      Provider<QuantityModifierBinder> quantityModifierBinderProvider,
      Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider,
      Provider<RemoveItemBinder> removeItemBinderProvider) {
    this.headerBinderProvider = headerBinderProvider;
    this.variationHeaderBinderProvider = variationHeaderBinderProvider;
    this.variationBinderProvider = variationBinderProvider;
    this.modifierSingleBinderProvider = modifierSingleBinderProvider;
    this.modifierMultipleBinderProvider = modifierMultipleBinderProvider;
    this.modifierHeaderBinderProvider = modifierHeaderBinderProvider;
    this.dealVariationBinderProvider = dealVariationBinderProvider;
    this.dealVariationMultipleBinderProvider = dealVariationMultipleBinderProvider;
    this.quantityModifierBinderProvider = quantityModifierBinderProvider;
    this.missedItemsReminderBinderProvider = missedItemsReminderBinderProvider;
    this.removeItemBinderProvider = removeItemBinderProvider;
  }

  // Resolves all eleven providers left to right and returns a new ItemSelectorBinder. If a
  // provider throws, the later ones are not asked and no binder is made. When the children come
  // from this package's factories, every child binder is new as well.
  @Override
  public ItemSelectorBinder get() {
    return newInstance(headerBinderProvider.get(), variationHeaderBinderProvider.get(), variationBinderProvider.get(), modifierSingleBinderProvider.get(), modifierMultipleBinderProvider.get(), modifierHeaderBinderProvider.get(), dealVariationBinderProvider.get(), dealVariationMultipleBinderProvider.get(), quantityModifierBinderProvider.get(), missedItemsReminderBinderProvider.get(), removeItemBinderProvider.get());
  }

  // Returns a new factory around the given providers; nothing is resolved until get().
  public static ItemSelectorBinder_Factory create(
      Provider<HeaderBinder> headerBinderProvider,
      Provider<VariationHeaderBinder> variationHeaderBinderProvider,
      Provider<VariationBinder> variationBinderProvider,
      Provider<ModifierSingleBinder> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<DealVariationBinder> dealVariationBinderProvider,
      Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider,
      Provider<QuantityModifierBinder> quantityModifierBinderProvider,
      Provider<MissedItemsReminderBinder> missedItemsReminderBinderProvider,
      Provider<RemoveItemBinder> removeItemBinderProvider) {
    return new ItemSelectorBinder_Factory(headerBinderProvider, variationHeaderBinderProvider, variationBinderProvider, modifierSingleBinderProvider, modifierMultipleBinderProvider, modifierHeaderBinderProvider, dealVariationBinderProvider, dealVariationMultipleBinderProvider, quantityModifierBinderProvider, missedItemsReminderBinderProvider, removeItemBinderProvider);
  }

  // Takes ready-built children, so a caller can supply its own binder for any slot without going
  // through providers.
  public static ItemSelectorBinder newInstance(HeaderBinder headerBinder,
      VariationHeaderBinder variationHeaderBinder, VariationBinder variationBinder,
      ModifierSingleBinder modifierSingleBinder, ModifierMultipleBinder modifierMultipleBinder,
      ModifierHeaderBinder modifierHeaderBinder, DealVariationBinder dealVariationBinder,
      DealVariationMultipleBinder dealVariationMultipleBinder,
      QuantityModifierBinder quantityModifierBinder,
      MissedItemsReminderBinder missedItemsReminderBinder, RemoveItemBinder removeItemBinder) {
    return new ItemSelectorBinder(headerBinder, variationHeaderBinder, variationBinder, modifierSingleBinder, modifierMultipleBinder, modifierHeaderBinder, dealVariationBinder, dealVariationMultipleBinder, quantityModifierBinder, missedItemsReminderBinder, removeItemBinder);
  }
}
