/*
 * Builds HomePromotion1UseCaseV2 objects for Dagger from an Appboy provider and a CardValidator
 * provider. create() wraps the providers in a new factory, and get() resolves them, Appboy then
 * CardValidator, each time it runs. HomePromotions_Factory wraps its provider of this use case in
 * a lazy holder. If this factory is the provider given there, get() here runs only when that
 * holder is first read.
 */
package com.renvalio.offers.ui.homepromotion;

import com.appboy.Appboy;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePromotion1UseCaseV2_Factory implements Factory<HomePromotion1UseCaseV2> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  public HomePromotion1UseCaseV2_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider) {
    this.appboyProvider = appboyProvider;
    this.cardValidatorProvider = cardValidatorProvider;
  }

  @Override
  public HomePromotion1UseCaseV2 get() {
    return newInstance(appboyProvider.get(), cardValidatorProvider.get());
  }

  public static HomePromotion1UseCaseV2_Factory create(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider) {
    return new HomePromotion1UseCaseV2_Factory(appboyProvider, cardValidatorProvider);
  }

  public static HomePromotion1UseCaseV2 newInstance(Appboy appboy, CardValidator cardValidator) {
    return new HomePromotion1UseCaseV2(appboy, cardValidator);
  }
}
