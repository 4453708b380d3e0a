/*
 * Produces OffersBannerVisibilityUseCase objects by pairing an Appboy instance with a
 * CardValidator. Each get() pulls both values from their providers and delegates to newInstance,
 * which calls the constructor. CardValidator is the type that CardValidator_Factory assembles from
 * four sub-validators.
 */
package com.renvalio.offers.ui.viewoffers;

import com.appboy.Appboy;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OffersBannerVisibilityUseCase_Factory implements Factory<OffersBannerVisibilityUseCase> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> validatorProvider;

  public OffersBannerVisibilityUseCase_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> validatorProvider) {
    this.appboyProvider = appboyProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public OffersBannerVisibilityUseCase get() {
    // Appboy is resolved first, then the validator. An exception from either provider propagates
    // out of get(), and no use case is built.
    return newInstance(appboyProvider.get(), validatorProvider.get());
  }

  public static OffersBannerVisibilityUseCase_Factory create(Provider<Appboy> appboyProvider,
      Provider<CardValidator> validatorProvider) {
    return new OffersBannerVisibilityUseCase_Factory(appboyProvider, validatorProvider);
  }

  public static OffersBannerVisibilityUseCase newInstance(Appboy appboy,
      CardValidator validator) {
    return new OffersBannerVisibilityUseCase(appboy, validator);
  }
}
