/*
 * Constructs UpdateNotificationPrefUseCaseProd around a ConsumerRepository. Callers either use the
 * static newInstance or a Factory that resolves the repository from its Provider each time get()
 * runs.
 */
package com.renvalio.consumer.api;

import com.renvalio.consumer.api.repository.ConsumerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateNotificationPrefUseCaseProd_Factory implements Factory<UpdateNotificationPrefUseCaseProd> {
  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  public UpdateNotificationPrefUseCaseProd_Factory(
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    this.consumerRepositoryProvider = consumerRepositoryProvider;
  }

  @Override
  public UpdateNotificationPrefUseCaseProd get() {
    // Each call builds a new use case; whether the repository is shared depends only on how the
    // Provider behaves.
    return newInstance(consumerRepositoryProvider.get());
  }

  public static UpdateNotificationPrefUseCaseProd_Factory create(
      Provider<ConsumerRepository> consumerRepositoryProvider) {
    return new UpdateNotificationPrefUseCaseProd_Factory(consumerRepositoryProvider);
  }

  public static UpdateNotificationPrefUseCaseProd newInstance(
      ConsumerRepository consumerRepository) {
    return new UpdateNotificationPrefUseCaseProd(consumerRepository);
  }
}
