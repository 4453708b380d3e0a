/*
 * Creates GuestLoginUseCase objects for Dagger, each holding the AccountRepository that its
 * Provider returns when get() runs. newInstance is a direct constructor call that a component can
 * use with a repository it already has. create() wraps a provider without resolving it.
 */
package com.renvalio.authorization.usecase;

import com.renvalio.authorization.api.repository.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuestLoginUseCase_Factory implements Factory<GuestLoginUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public GuestLoginUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuestLoginUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GuestLoginUseCase_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new GuestLoginUseCase_Factory(repositoryProvider);
  }

  public static GuestLoginUseCase newInstance(AccountRepository repository) {
    return new GuestLoginUseCase(repository);
  }
}
