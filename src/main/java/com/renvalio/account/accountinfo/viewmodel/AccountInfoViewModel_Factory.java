/*
 * Produces AccountInfoViewModel objects from a consumer repository and an UpdateUserSyncUseCase,
 * each fetched from its own provider when get() runs. create and the constructor only keep the two
 * providers. newInstance calls the view model constructor with ready values.
 */
package com.renvalio.account.accountinfo.viewmodel;

import com.renvalio.account.accountinfo.UpdateUserSyncUseCase;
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
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider;

  public AccountInfoViewModel_Factory(Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.updateUserSyncUseCaseProvider = updateUserSyncUseCaseProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // The repository provider runs before the use case provider, and a failure in either means no
    // view model is returned.
    return newInstance(consumerRepositoryProvider.get(), updateUserSyncUseCaseProvider.get());
  }

  public static AccountInfoViewModel_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<UpdateUserSyncUseCase> updateUserSyncUseCaseProvider) {
    return new AccountInfoViewModel_Factory(consumerRepositoryProvider, updateUserSyncUseCaseProvider);
  }

  // Takes objects, not providers, so the caller decides where the repository and use case come
  // from. Nulls are passed through unchecked.
  public static AccountInfoViewModel newInstance(ConsumerRepository consumerRepository,
      UpdateUserSyncUseCase updateUserSyncUseCase) {
    return new AccountInfoViewModel(consumerRepository, updateUserSyncUseCase);
  }
}
