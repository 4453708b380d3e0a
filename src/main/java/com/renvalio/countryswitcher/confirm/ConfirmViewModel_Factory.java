/*
 * Constructs ConfirmViewModel for Dagger from a SwitchCountryUseCase and a Configuration. Each
 * get() resolves both providers and calls the view model constructor through newInstance, so every
 * call yields a separate view model.
 */
package com.renvalio.countryswitcher.confirm;

import com.renvalio.countryswitcher.SwitchCountryUseCase;
import com.renvalio.countryswitcher.confirm.model.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmViewModel_Factory implements Factory<ConfirmViewModel> {
  /**
   * Resolved on every get() and never stored, so the view model gets whatever use case the
   * provider hands out at that moment.
   */
  private final Provider<SwitchCountryUseCase> switchCountryUseCaseProvider;

  private final Provider<Configuration> configurationProvider;

  public ConfirmViewModel_Factory(Provider<SwitchCountryUseCase> switchCountryUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    this.switchCountryUseCaseProvider = switchCountryUseCaseProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConfirmViewModel get() {
    return newInstance(switchCountryUseCaseProvider.get(), configurationProvider.get());
  }

  public static ConfirmViewModel_Factory create(
      Provider<SwitchCountryUseCase> switchCountryUseCaseProvider,
      Provider<Configuration> configurationProvider) {
    return new ConfirmViewModel_Factory(switchCountryUseCaseProvider, configurationProvider);
  }

  /**
   * Builds the view model from values already resolved, without going through the providers.
   */
  public static ConfirmViewModel newInstance(SwitchCountryUseCase switchCountryUseCase,
      Configuration configuration) {
    return new ConfirmViewModel(switchCountryUseCase, configuration);
  }
}
