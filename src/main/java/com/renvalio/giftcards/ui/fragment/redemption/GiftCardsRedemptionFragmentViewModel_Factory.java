/*
 * Builds GiftCardsRedemptionFragmentViewModel from its two use cases. The factory keeps one
 * provider for the validation use case and one for the apply use case. get() resolves both,
 * validation first, and passes them to newInstance, which calls the view model constructor.
 * Whether the use cases are shared or fresh on each call depends on the providers handed to
 * create().
 */
package com.renvalio.giftcards.ui.fragment.redemption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftCardsRedemptionFragmentViewModel_Factory implements Factory<GiftCardsRedemptionFragmentViewModel> {
  private final Provider<ValidateRedemptionCodeUseCase> validateCodeUseCaseProvider;

  private final Provider<ApplyCodeUseCase> applyCodeUseCaseProvider;

  public GiftCardsRedemptionFragmentViewModel_Factory(
      Provider<ValidateRedemptionCodeUseCase> validateCodeUseCaseProvider,
      Provider<ApplyCodeUseCase> applyCodeUseCaseProvider) {
    this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
    this.applyCodeUseCaseProvider = applyCodeUseCaseProvider;
  }

  @Override
  public GiftCardsRedemptionFragmentViewModel get() {
    // Both providers are resolved on every call, and each call constructs a separate view model.
    return newInstance(validateCodeUseCaseProvider.get(), applyCodeUseCaseProvider.get());
  }

  public static GiftCardsRedemptionFragmentViewModel_Factory create(
      Provider<ValidateRedemptionCodeUseCase> validateCodeUseCaseProvider,
      Provider<ApplyCodeUseCase> applyCodeUseCaseProvider) {
    return new GiftCardsRedemptionFragmentViewModel_Factory(validateCodeUseCaseProvider, applyCodeUseCaseProvider);
  }

  public static GiftCardsRedemptionFragmentViewModel newInstance(
      ValidateRedemptionCodeUseCase validateCodeUseCase, ApplyCodeUseCase applyCodeUseCase) {
    return new GiftCardsRedemptionFragmentViewModel(validateCodeUseCase, applyCodeUseCase);
  }
}
