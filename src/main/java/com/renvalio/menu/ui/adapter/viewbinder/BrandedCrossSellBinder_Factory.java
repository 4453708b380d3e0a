/*
 * Builds a BrandedCrossSellBinder from a single String label taken from its provider. create()
 * wraps a provider in a new factory, and get() turns it into a binder.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandedCrossSellBinder_Factory implements Factory<BrandedCrossSellBinder> {
  private final Provider<String> labelProvider;

  public BrandedCrossSellBinder_Factory(Provider<String> labelProvider) {
    this.labelProvider = labelProvider;
  }

  // The label is fetched on each call, so a provider that returns different strings yields binders
  // with different labels.
  @Override
  public BrandedCrossSellBinder get() {
    return newInstance(labelProvider.get());
  }

  public static BrandedCrossSellBinder_Factory create(Provider<String> labelProvider) {
    return new BrandedCrossSellBinder_Factory(labelProvider);
  }

  public static BrandedCrossSellBinder newInstance(String label) {
    return new BrandedCrossSellBinder(label);
  }
}
