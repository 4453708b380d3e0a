/*
 * Turns the provides method of SocialLoginModule into a Dagger factory for
 * SocialLoginDelegatesParameter. get() fetches an AccountRepository, a SocialTracker and a
 * CountryCode from their providers. It passes them in that order to the static
 * providesSocialLoginDelegatesParameter, which delegates to the module's shared INSTANCE and
 * rejects a null result. create() and the constructor only store the three providers, so nothing
 * is resolved until get() runs.
 */
package com.renvalio.authorization.ui.social.di;

import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.ui.social.SocialTracker;
import com.renvalio.authorization.ui.social.delegates.SocialLoginDelegatesParameter;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory implements Factory<SocialLoginDelegatesParameter> {
  private final Provider<AccountRepository> repositoryProvider;

  private final Provider<SocialTracker> trackerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory(
      Provider<AccountRepository> repositoryProvider, Provider<SocialTracker> trackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SocialLoginDelegatesParameter get() {
    // Arguments are evaluated left to right, so the repository is fetched first. If a later
    // provider throws, the objects already fetched are dropped and no parameter is built.
    return providesSocialLoginDelegatesParameter(repositoryProvider.get(), trackerProvider.get(), countryCodeProvider.get());
  }

  public static SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory create(
      Provider<AccountRepository> repositoryProvider, Provider<SocialTracker> trackerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new SocialLoginModule_ProvidesSocialLoginDelegatesParameterFactory(repositoryProvider, trackerProvider, countryCodeProvider);
  }

  public static SocialLoginDelegatesParameter providesSocialLoginDelegatesParameter(
      AccountRepository repository, SocialTracker tracker, CountryCode countryCode) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null parameter object.
    return Preconditions.checkNotNullFromProvides(SocialLoginModule.INSTANCE.providesSocialLoginDelegatesParameter(repository, tracker, countryCode));
  }
}
