/*
 * Supplies ApplyCodeUseCase instances wired to a GiftCardsApiClient. get() asks the provider for a
 * client on each call and passes it to newInstance, which calls the constructor. The static
 * newInstance also lets callers build a use case from a client they already hold.
 */
package com.renvalio.giftcards.ui.fragment.redemption;

import com.renvalio.giftcards.network.GiftCardsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplyCodeUseCase_Factory implements Factory<ApplyCodeUseCase> {
  private final Provider<GiftCardsApiClient> apiClientProvider;

  public ApplyCodeUseCase_Factory(Provider<GiftCardsApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApplyCodeUseCase get() {
    return newInstance(apiClientProvider.get());
  }

  public static ApplyCodeUseCase_Factory create(Provider<GiftCardsApiClient> apiClientProvider) {
    return new ApplyCodeUseCase_Factory(apiClientProvider);
  }

  public static ApplyCodeUseCase newInstance(GiftCardsApiClient apiClient) {
    return new ApplyCodeUseCase(apiClient);
  }
}
