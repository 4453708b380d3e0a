/*
 * Constructs GetNotificationPrefsUseCaseProd around a ConsumerRepository. Callers can use
 * newInstance directly with a repository in hand, or a Factory that pulls the repository from a
 * Provider on each get().
 */
package com.renvalio.consumer.api;

import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNotificationPrefsUseCaseProd_Factory implements Factory<GetNotificationPrefsUseCaseProd> {
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  public GetNotificationPrefsUseCaseProd_Factory(Provider<ConsumerRepository> consumerRepositoryProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
  }

  @Override
  public GetNotificationPrefsUseCaseProd get() {
    // The Provider decides whether the repository is shared. This method only passes on whatever
    // get() returns, including null.
    return newInstance(consumerRepositoryProvider.get());
  }

  public static GetNotificationPrefsUseCaseProd_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    return new GetNotificationPrefsUseCaseProd_Factory(consumerRepositoryProvider);
  }

  public static GetNotificationPrefsUseCaseProd newInstance(ConsumerRepository consumerRepository) {
    return new GetNotificationPrefsUseCaseProd(consumerRepository);
  }
}
