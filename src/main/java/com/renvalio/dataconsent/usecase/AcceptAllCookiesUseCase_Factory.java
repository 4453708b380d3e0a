/*
 * Produces AcceptAllCookiesUseCase objects wrapping a CookiesPreferenceRepository, which get()
 * draws from its provider each time and newInstance takes directly.
 */
package com.renvalio.dataconsent.usecase;

import com.renvalio.dataconsent.data.CookiesPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AcceptAllCookiesUseCase_Factory implements Factory<AcceptAllCookiesUseCase> {
  private final Provider<CookiesPreferenceRepository> repositoryProvider;

  public AcceptAllCookiesUseCase_Factory(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptAllCookiesUseCase get() {
    // A new use case per call; whether the repository underneath is shared depends on
    // repositoryProvider.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptAllCookiesUseCase_Factory create(
      Provider<CookiesPreferenceRepository> repositoryProvider) {
    // Same as calling the public constructor; create adds no caching.
    return new AcceptAllCookiesUseCase_Factory(repositoryProvider);
  }

  public static AcceptAllCookiesUseCase newInstance(CookiesPreferenceRepository repository) {
    return new AcceptAllCookiesUseCase(repository);
  }
}
