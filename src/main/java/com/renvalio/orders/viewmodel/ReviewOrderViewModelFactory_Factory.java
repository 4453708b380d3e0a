/*
 * Lets Dagger build ReviewOrderViewModelFactory objects. get() takes one OrdersRepository from the
 * stored provider and passes it through newInstance to the injected constructor, while create()
 * only wraps the provider.
 */
package com.renvalio.orders.viewmodel;

import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReviewOrderViewModelFactory_Factory implements Factory<ReviewOrderViewModelFactory> {
  private final Provider<OrdersRepository> repositoryProvider;

  public ReviewOrderViewModelFactory_Factory(Provider<OrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried on every call, so each result is a new factory.
   */
  @Override
  public ReviewOrderViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReviewOrderViewModelFactory_Factory create(
      Provider<OrdersRepository> repositoryProvider) {
    return new ReviewOrderViewModelFactory_Factory(repositoryProvider);
  }

  public static ReviewOrderViewModelFactory newInstance(OrdersRepository repository) {
    return new ReviewOrderViewModelFactory(repository);
  }
}
