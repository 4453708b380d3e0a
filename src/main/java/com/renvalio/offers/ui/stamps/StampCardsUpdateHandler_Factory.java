/*
 * Builds StampCardsUpdateHandler objects through constructor injection. Each time get is called,
 * it takes a CardValidator and a GetDisplayableCardsUseCase from the two providers it holds.
 */
package com.renvalio.offers.ui.stamps;

import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StampCardsUpdateHandler_Factory implements Factory<StampCardsUpdateHandler> {
  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider;

  public StampCardsUpdateHandler_Factory(
      Provider<CardValidator> cardValidatorProvider,
      Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider) {
    this.cardValidatorProvider = cardValidatorProvider;
    this.getDisplayableCardsUseCaseProvider = getDisplayableCardsUseCaseProvider;
  }

  /**
   * Each call resolves both providers and constructs a new handler, because the factory caches
   * nothing.
   */
  @Override
  public StampCardsUpdateHandler get() {
    return newInstance(cardValidatorProvider.get(), getDisplayableCardsUseCaseProvider.get());
  }

  public static StampCardsUpdateHandler_Factory create(
      Provider<CardValidator> cardValidatorProvider,
      Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider) {
    return new StampCardsUpdateHandler_Factory(cardValidatorProvider, getDisplayableCardsUseCaseProvider);
  }

  /**
   * Lets callers build a handler from values they already hold; the argument order matches the
   * handler's constructor.
   */
  public static StampCardsUpdateHandler newInstance(CardValidator cardValidator,
      GetDisplayableCardsUseCase getDisplayableCardsUseCase) {
    return new StampCardsUpdateHandler(cardValidator, getDisplayableCardsUseCase);
  }
}
