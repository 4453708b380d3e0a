/*
 * Creates CardFeatureValidator objects around a FirstTimeCustomerFeature obtained from the stored
 * provider on each get(). CardFeatureValidator is the last argument CardValidator_Factory passes
 * to CardValidator's constructor.
 */
package com.renvalio.offers.validation;

import com.renvalio.offers.featureflags.FirstTimeCustomerFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardFeatureValidator_Factory implements Factory<CardFeatureValidator> {
  private final Provider<FirstTimeCustomerFeature> featureProvider;

  public CardFeatureValidator_Factory(Provider<FirstTimeCustomerFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public CardFeatureValidator get() {
    // The feature is looked up at call time rather than when the factory is constructed, so the
    // provider's scoping decides whether validators share one instance.
    return newInstance(featureProvider.get());
  }

  public static CardFeatureValidator_Factory create(
      Provider<FirstTimeCustomerFeature> featureProvider) {
    return new CardFeatureValidator_Factory(featureProvider);
  }

  public static CardFeatureValidator newInstance(FirstTimeCustomerFeature feature) {
    return new CardFeatureValidator(feature);
  }
}
