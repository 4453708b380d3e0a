/*
 * Constructs GetConsumerConsideringHttpErrorsUseCase for Dagger from a ConsumerRepository and a
 * CoroutineContexts. get() resolves both providers, repository first, and forwards them to
 * newInstance, which calls the constructor. Each call produces a new use case. Whether the
 * repository and contexts are shared objects depends on their providers.
 */
package com.renvalio.consumer.usecase;

import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetConsumerConsideringHttpErrorsUseCase_Factory implements Factory<GetConsumerConsideringHttpErrorsUseCase> {
  private final Provider<ConsumerRepository> repositoryProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public GetConsumerConsideringHttpErrorsUseCase_Factory(
      Provider<ConsumerRepository> repositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public GetConsumerConsideringHttpErrorsUseCase get() {
    return newInstance(repositoryProvider.get(), coroutineContextsProvider.get());
  }

  public static GetConsumerConsideringHttpErrorsUseCase_Factory create(
      Provider<ConsumerRepository> repositoryProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new GetConsumerConsideringHttpErrorsUseCase_Factory(repositoryProvider, coroutineContextsProvider);
  }

  /**
   * Arguments follow the use case constructor: repository, then coroutine contexts. The two have
   * different types, so swapping them would not compile.
   */
  public static GetConsumerConsideringHttpErrorsUseCase newInstance(ConsumerRepository repository,
      CoroutineContexts coroutineContexts) {
    return new GetConsumerConsideringHttpErrorsUseCase(repository, coroutineContexts);
  }
}
