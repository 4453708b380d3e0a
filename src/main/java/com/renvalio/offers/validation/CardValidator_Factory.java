/*
 * Assembles CardValidator from four sub-validators: data, auth, time and feature. get() resolves
 * each one from its provider and passes all four through newInstance to the constructor in that
 * fixed order, so every provider must produce a value before a CardValidator exists.
 * OffersBannerVisibilityUseCase_Factory requests this same type through its validator provider.
 */
package com.renvalio.offers.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardValidator_Factory implements Factory<CardValidator> {
  private final Provider<CardDataValidator> dataValidatorProvider;

  private final Provider<CardAuthValidator> authValidatorProvider;

  private final Provider<CardTimeValidator> timeValidatorProvider;

  private final Provider<CardFeatureValidator> featureValidatorProvider;

  public CardValidator_Factory(Provider<CardDataValidator> dataValidatorProvider,
      Provider<CardAuthValidator> authValidatorProvider,
      Provider<CardTimeValidator> timeValidatorProvider,
      Provider<CardFeatureValidator> featureValidatorProvider) {
    this.dataValidatorProvider = dataValidatorProvider;
    this.authValidatorProvider = authValidatorProvider;
    this.timeValidatorProvider = timeValidatorProvider;
    this.featureValidatorProvider = featureValidatorProvider;
  }

  @Override
  public CardValidator get() {
    // Providers are called left to right: data, auth, time, feature. If one throws, the later ones
    // are never asked and no validator is returned. When the time provider is
    // CardTimeValidator_Factory, each get() here also resolves a Clock, a Gson and a CrashLogger.
    return newInstance(dataValidatorProvider.get(), authValidatorProvider.get(), timeValidatorProvider.get(), featureValidatorProvider.get());
  }

  public static CardValidator_Factory create(Provider<CardDataValidator> dataValidatorProvider,
      Provider<CardAuthValidator> authValidatorProvider,
      Provider<CardTimeValidator> timeValidatorProvider,
      Provider<CardFeatureValidator> featureValidatorProvider) {
    return new CardValidator_Factory(dataValidatorProvider, authValidatorProvider, timeValidatorProvider, featureValidatorProvider);
  }

  /**
   * The four parameters follow the constructor's order. Because their types all differ, passing
   * them in any other order would not compile.
   */
  public static CardValidator newInstance(CardDataValidator dataValidator,
      CardAuthValidator authValidator, CardTimeValidator timeValidator,
      CardFeatureValidator featureValidator) {
    return new CardValidator(dataValidator, authValidator, timeValidator, featureValidator);
  }
}
