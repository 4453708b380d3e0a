/*
 * Lets Dagger build GetInFlightOrderUseCase objects, each wrapping an OrdersRepository taken from
 * the stored provider when get() runs. newInstance does the same construction for callers that
 * already hold a repository.
 */
package com.renvalio.ordersapi.model;

import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInFlightOrderUseCase_Factory implements Factory<GetInFlightOrderUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  public GetInFlightOrderUseCase_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is cached here, so every call yields a new use case.
   */
  @Override
  public GetInFlightOrderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInFlightOrderUseCase_Factory create(Provider<OrdersRepository> repositoryProvider) {
    return new GetInFlightOrderUseCase_Factory(repositoryProvider);
  }

  public static GetInFlightOrderUseCase newInstance(OrdersRepository repository) {
    return new GetInFlightOrderUseCase(repository);
  }
}
