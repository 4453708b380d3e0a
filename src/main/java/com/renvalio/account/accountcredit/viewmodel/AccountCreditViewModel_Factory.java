/*
 * Builds AccountCreditViewModel objects for Dagger from a single ConsumerRepository provider.
 * get() pulls a repository from the provider on each call and hands it to newInstance, which only
 * runs the view model's constructor. create wraps a provider in a new factory.
 */
package com.renvalio.account.accountcredit.viewmodel;

import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCreditViewModel_Factory implements Factory<AccountCreditViewModel> {
  // The provider is kept instead of a resolved repository, so the repository is looked up again on
  // every get().
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  public AccountCreditViewModel_Factory(Provider<ConsumerRepository> consumerRepositoryProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
  }

  @Override
  public AccountCreditViewModel get() {
    return newInstance(consumerRepositoryProvider.get());
  }

  public static AccountCreditViewModel_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    return new AccountCreditViewModel_Factory(consumerRepositoryProvider);
  }

  public static AccountCreditViewModel newInstance(ConsumerRepository consumerRepository) {
    return new AccountCreditViewModel(consumerRepository);
  }
}
