/*
 * Builds DisplayCuisineTypeExtractor objects for Dagger from a
 * Model.PersonalisedTopCuisinesExperimentHandler and a StampCardsFeature. Both providers are
 * stored untouched at construction and resolved only inside get(): the handler first, then the
 * stamp cards feature. newInstance passes the two values to the extractor's constructor in that
 * same order.
 */
package com.renvalio.serp.cuisinesfilters.model;

import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayCuisineTypeExtractor_Factory implements Factory<DisplayCuisineTypeExtractor> {
  /**
   * Supplies the first constructor argument of each extractor.
   */
  private final Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider;

  /**
   * Supplies the second constructor argument; it is fetched after the handler.
   */
  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  public DisplayCuisineTypeExtractor_Factory(
      Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    this.handlerProvider = handlerProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
  }

  @Override
  public DisplayCuisineTypeExtractor get() {
    // A fresh extractor is created on every call. Both dependencies come straight from their
    // providers, so whether the handler is shared between extractors is set by the provider, not
    // here.
    return newInstance(handlerProvider.get(), stampCardsFeatureProvider.get());
  }

  public static DisplayCuisineTypeExtractor_Factory create(
      Provider<Model.PersonalisedTopCuisinesExperimentHandler> handlerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    return new DisplayCuisineTypeExtractor_Factory(handlerProvider, stampCardsFeatureProvider);
  }

  public static DisplayCuisineTypeExtractor newInstance(
      Model.PersonalisedTopCuisinesExperimentHandler handler, StampCardsFeature stampCardsFeature) {
    return new DisplayCuisineTypeExtractor(handler, stampCardsFeature);
  }
}
