/*
 * Builds HomePromotion2UseCase objects for Dagger. The factory keeps an Appboy provider and a
 * CardValidator provider; get() reads each once per call and passes the pair to newInstance(),
 * which calls the use case constructor directly. Code that builds the use case by hand can call
 * newInstance() with ready objects, or call create() with providers when it needs a Factory to
 * pass on.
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
public final class HomePromotion2UseCase_Factory implements Factory<HomePromotion2UseCase> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  public HomePromotion2UseCase_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider) {
    this.appboyProvider = appboyProvider;
    this.cardValidatorProvider = cardValidatorProvider;
  }

  @Override
  public HomePromotion2UseCase get() {
    return newInstance(appboyProvider.get(), cardValidatorProvider.get());
  }

  public static HomePromotion2UseCase_Factory create(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider) {
    return new HomePromotion2UseCase_Factory(appboyProvider, cardValidatorProvider);
  }

  public static HomePromotion2UseCase newInstance(Appboy appboy, CardValidator cardValidator) {
    return new HomePromotion2UseCase(appboy, cardValidator);
  }
}
