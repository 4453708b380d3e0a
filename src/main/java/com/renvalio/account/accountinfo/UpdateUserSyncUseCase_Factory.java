/*
 * Supplies UpdateUserSyncUseCase objects for Dagger by pairing three providers (consumer
 * repository, auth state provider, coroutine contexts) with the use case's constructor. get()
 * resolves all three on every call and passes them by position to newInstance. create and the
 * constructor only store the providers.
 */
package com.renvalio.account.accountinfo;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.coroutines.CoroutineContexts;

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
public final class UpdateUserSyncUseCase_Factory implements Factory<UpdateUserSyncUseCase> {
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public UpdateUserSyncUseCase_Factory(Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public UpdateUserSyncUseCase get() {
    // Java evaluates arguments left to right, so the repository provider runs first, then auth
    // state, then coroutine contexts. If any of them throws, no use case is built and the
    // providers after it are not asked.
    return newInstance(consumerRepositoryProvider.get(), authStateProviderProvider.get(), coroutineContextsProvider.get());
  }

  public static UpdateUserSyncUseCase_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new UpdateUserSyncUseCase_Factory(consumerRepositoryProvider, authStateProviderProvider, coroutineContextsProvider);
  }

  // Builds a use case directly from ready objects without touching the providers, so other code
  // can call it with plain values. Arguments are passed on unchecked.
  public static UpdateUserSyncUseCase newInstance(ConsumerRepository consumerRepository,
      AuthStateProvider authStateProvider, CoroutineContexts coroutineContexts) {
    return new UpdateUserSyncUseCase(consumerRepository, authStateProvider, coroutineContexts);
  }
}
