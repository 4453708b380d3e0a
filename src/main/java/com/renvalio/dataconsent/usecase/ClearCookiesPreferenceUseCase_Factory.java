/*
 * Creates ClearCookiesPreferenceUseCase objects backed by a CookiesPreferenceRepository. get()
 * obtains the repository from repositoryProvider, and newInstance uses the one passed in.
 */
package com.renvalio.dataconsent.usecase;

import com.renvalio.dataconsent.data.CookiesPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearCookiesPreferenceUseCase_Factory implements Factory<ClearCookiesPreferenceUseCase> {
  private final Provider<CookiesPreferenceRepository> repositoryProvider;

  public ClearCookiesPreferenceUseCase_Factory(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearCookiesPreferenceUseCase get() {
    // Each call yields a distinct use case, even when the provider hands back the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static ClearCookiesPreferenceUseCase_Factory create(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    // Unlike ConsentValidityChecker_Factory, create builds a new factory each time, because each
    // one holds its own provider.
    return new ClearCookiesPreferenceUseCase_Factory(repositoryProvider);
  }

  public static ClearCookiesPreferenceUseCase newInstance(CookiesPreferenceRepository repository) {
    return new ClearCookiesPreferenceUseCase(repository);
  }
}
