/*
 * Makes AcceptRequiredCookiesUseCase objects around a CookiesPreferenceRepository, either from
 * repositoryProvider through get() or from a given repository through newInstance.
 */
package com.renvalio.dataconsent.usecase;

import com.renvalio.dataconsent.data.CookiesPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AcceptRequiredCookiesUseCase_Factory implements Factory<AcceptRequiredCookiesUseCase> {
  private final Provider<CookiesPreferenceRepository> repositoryProvider;

  public AcceptRequiredCookiesUseCase_Factory(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptRequiredCookiesUseCase get() {
    // The repository is requested only when a use case is built, not when the factory is
    // constructed.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptRequiredCookiesUseCase_Factory create(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    return new AcceptRequiredCookiesUseCase_Factory(repositoryProvider);
  }

  public static AcceptRequiredCookiesUseCase newInstance(CookiesPreferenceRepository repository) {
    // No null check is applied to the repository passed in.
    return new AcceptRequiredCookiesUseCase(repository);
  }
}
