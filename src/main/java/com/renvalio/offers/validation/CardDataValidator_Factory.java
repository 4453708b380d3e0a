/*
 * Creates CardDataValidator objects, each given an OffersLogger taken from the stored provider
 * when get() runs. CardDataValidator is the first of the four arguments that CardValidator_Factory
 * hands to CardValidator.
 */
package com.renvalio.offers.validation;

import com.renvalio.offers.logging.OffersLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardDataValidator_Factory implements Factory<CardDataValidator> {
  private final Provider<OffersLogger> loggerProvider;

  public CardDataValidator_Factory(Provider<OffersLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CardDataValidator get() {
    return newInstance(loggerProvider.get());
  }

  public static CardDataValidator_Factory create(Provider<OffersLogger> loggerProvider) {
    return new CardDataValidator_Factory(loggerProvider);
  }

  /**
   * Builds the validator from a logger the caller already holds, with no provider lookup.
   */
  public static CardDataValidator newInstance(OffersLogger logger) {
    return new CardDataValidator(logger);
  }
}
