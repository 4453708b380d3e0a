/*
 * Builds a ContentCardsUpdateHandler from a CardValidator and a GetDisplayableCardsUseCase. get()
 * asks each stored provider for a value in that order and passes both to newInstance, which calls
 * the constructor, so each get() returns a new handler.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentCardsUpdateHandler_Factory implements Factory<ContentCardsUpdateHandler> {
  private final Provider<CardValidator> cardValidatorProvider;

  private final Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider;

  public ContentCardsUpdateHandler_Factory(Provider<CardValidator> cardValidatorProvider,
      Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider) {
    this.cardValidatorProvider = cardValidatorProvider;
    this.getDisplayableCardsUseCaseProvider = getDisplayableCardsUseCaseProvider;
  }

  @Override
  public ContentCardsUpdateHandler get() {
    // If the use-case provider is GetDisplayableCardsUseCase_Factory, every handler gets its own
    // new use case, because that factory's get() never reuses one.
    return newInstance(cardValidatorProvider.get(), getDisplayableCardsUseCaseProvider.get());
  }

  public static ContentCardsUpdateHandler_Factory create(
      Provider<CardValidator> cardValidatorProvider,
      Provider<GetDisplayableCardsUseCase> getDisplayableCardsUseCaseProvider) {
    return new ContentCardsUpdateHandler_Factory(cardValidatorProvider, getDisplayableCardsUseCaseProvider);
  }

  public static ContentCardsUpdateHandler newInstance(CardValidator cardValidator,
      GetDisplayableCardsUseCase getDisplayableCardsUseCase) {
    return new ContentCardsUpdateHandler(cardValidator, getDisplayableCardsUseCase);
  }
}
