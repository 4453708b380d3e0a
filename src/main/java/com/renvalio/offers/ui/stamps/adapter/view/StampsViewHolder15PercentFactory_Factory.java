/*
 * Supplies StampsViewHolder15PercentFactory instances, built the same way as the 10 percent
 * variant, from a single Picasso provider.
 */
package com.renvalio.offers.ui.stamps.adapter.view;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StampsViewHolder15PercentFactory_Factory implements Factory<StampsViewHolder15PercentFactory> {
  private final Provider<Picasso> picassoProvider;

  public StampsViewHolder15PercentFactory_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  /**
   * Builds a fresh factory on each call, using whatever Picasso the provider returns at that
   * moment.
   */
  @Override
  public StampsViewHolder15PercentFactory get() {
    return newInstance(picassoProvider.get());
  }

  public static StampsViewHolder15PercentFactory_Factory create(
      Provider<Picasso> picassoProvider) {
    return new StampsViewHolder15PercentFactory_Factory(picassoProvider);
  }

  public static StampsViewHolder15PercentFactory newInstance(
      Picasso picasso) {
    return new StampsViewHolder15PercentFactory(picasso);
  }
}
