/*
 * Supplies StampsViewHolder10PercentFactory instances, each built around a Picasso image loader
 * taken from the held provider.
 */
package com.renvalio.offers.ui.stamps.adapter.view;

import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StampsViewHolder10PercentFactory_Factory implements Factory<StampsViewHolder10PercentFactory> {
  private final Provider<Picasso> picassoProvider;

  public StampsViewHolder10PercentFactory_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  /**
   * Asks the provider for Picasso on every call and constructs a new factory, so two factories
   * share a loader only if the provider returns the same one.
   */
  @Override
  public StampsViewHolder10PercentFactory get() {
    return newInstance(picassoProvider.get());
  }

  public static StampsViewHolder10PercentFactory_Factory create(
      Provider<Picasso> picassoProvider) {
    return new StampsViewHolder10PercentFactory_Factory(picassoProvider);
  }

  public static StampsViewHolder10PercentFactory newInstance(
      Picasso picasso) {
    return new StampsViewHolder10PercentFactory(picasso);
  }
}
