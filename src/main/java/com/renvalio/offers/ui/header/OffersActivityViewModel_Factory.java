/*
 * Builds OffersActivityViewModel objects for Dagger, giving each one a GetHeaderLocationUseCase.
 * get() asks the provider for a use case on each call. As a result, two view models built from one
 * factory share a use case only if the provider returns the same object both times.
 */
package com.renvalio.offers.ui.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersActivityViewModel_Factory implements Factory<OffersActivityViewModel> {
  private final Provider<GetHeaderLocationUseCase> getHeaderLocationUseCaseProvider;

  public OffersActivityViewModel_Factory(
      Provider<GetHeaderLocationUseCase> getHeaderLocationUseCaseProvider) {
    this.getHeaderLocationUseCaseProvider = getHeaderLocationUseCaseProvider;
  }

  @Override
  public OffersActivityViewModel get() {
    return newInstance(getHeaderLocationUseCaseProvider.get());
  }

  public static OffersActivityViewModel_Factory create(
      Provider<GetHeaderLocationUseCase> getHeaderLocationUseCaseProvider) {
    return new OffersActivityViewModel_Factory(getHeaderLocationUseCaseProvider);
  }

  public static OffersActivityViewModel newInstance(
      GetHeaderLocationUseCase getHeaderLocationUseCase) {
    return new OffersActivityViewModel(getHeaderLocationUseCase);
  }
}
