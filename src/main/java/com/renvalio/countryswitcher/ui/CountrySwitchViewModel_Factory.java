/*
 * Creates CountrySwitchViewModel objects from a SwitchCountryUseCase and an
 * AssembleCountriesUseCase. get resolves both providers on every call, so each view model receives
 * whatever those providers return at that moment. newInstance then forwards the two use cases to
 * the constructor in that order, and create wraps the providers for use in a component graph.
 */
package com.renvalio.countryswitcher.ui;

import com.renvalio.countryswitcher.SwitchCountryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountrySwitchViewModel_Factory implements Factory<CountrySwitchViewModel> {
  private final Provider<SwitchCountryUseCase> switchCountryUseCaseProvider;

  private final Provider<AssembleCountriesUseCase> assembleCountriesUseCaseProvider;

  public CountrySwitchViewModel_Factory(
      Provider<SwitchCountryUseCase> switchCountryUseCaseProvider,
      Provider<AssembleCountriesUseCase> assembleCountriesUseCaseProvider) {
    this.switchCountryUseCaseProvider = switchCountryUseCaseProvider;
    this.assembleCountriesUseCaseProvider = assembleCountriesUseCaseProvider;
  }

  @Override
  public CountrySwitchViewModel get() {
    return newInstance(switchCountryUseCaseProvider.get(), assembleCountriesUseCaseProvider.get());
  }

  public static CountrySwitchViewModel_Factory create(
      Provider<SwitchCountryUseCase> switchCountryUseCaseProvider,
      Provider<AssembleCountriesUseCase> assembleCountriesUseCaseProvider) {
    return new CountrySwitchViewModel_Factory(switchCountryUseCaseProvider, assembleCountriesUseCaseProvider);
  }

  // Needs no providers: any two use case objects can be passed straight in, bypassing the
  // injection graph.
  public static CountrySwitchViewModel newInstance(
      SwitchCountryUseCase switchCountryUseCase,
      AssembleCountriesUseCase assembleCountriesUseCase) {
    return new CountrySwitchViewModel(switchCountryUseCase, assembleCountriesUseCase);
  }
}
