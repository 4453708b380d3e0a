/*
 * Builds PostOrderContentUseCase objects from an Appboy instance and a CardValidator. Both are
 * held as providers and resolved only inside get. create and newInstance give provider-based and
 * direct ways to reach the same constructor.
 */
package com.renvalio.offers.ui.postordercontentcards;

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
public final class PostOrderContentUseCase_Factory implements Factory<PostOrderContentUseCase> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> validatorProvider;

  public PostOrderContentUseCase_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> validatorProvider) {
    this.appboyProvider = appboyProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public PostOrderContentUseCase get() {
    // The Appboy provider is queried before the validator provider, and each call returns a new
    // use case.
    return newInstance(appboyProvider.get(), validatorProvider.get());
  }

  public static PostOrderContentUseCase_Factory create(Provider<Appboy> appboyProvider,
      Provider<CardValidator> validatorProvider) {
    return new PostOrderContentUseCase_Factory(appboyProvider, validatorProvider);
  }

  public static PostOrderContentUseCase newInstance(Appboy appboy, CardValidator validator) {
    return new PostOrderContentUseCase(appboy, validator);
  }
}
