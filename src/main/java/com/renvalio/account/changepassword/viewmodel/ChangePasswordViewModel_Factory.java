/*
 * Supplies ChangePasswordViewModel instances to Dagger. get() asks the stored provider for a
 * ConsumerRepository and passes it to newInstance, which constructs a new view model, so each
 * get() call returns a separate instance.
 */
package com.renvalio.account.changepassword.viewmodel;

import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ConsumerRepository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<ConsumerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and the public constructor do the same thing. Neither calls the provider, so no
   * repository is fetched until get() runs.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<ConsumerRepository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordViewModel newInstance(ConsumerRepository repository) {
    return new ChangePasswordViewModel(repository);
  }
}
