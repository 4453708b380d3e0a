/*
 * Builds HelpFormViewModelFactory objects from a HelpFormRepository provider and an
 * OrdersRepository provider. get() takes one value from each, in that order, and passes them to
 * newInstance, which calls the constructor directly. create and newInstance let a caller build
 * this factory, or its product, without the rest of the graph.
 */
package com.renvalio.helpcentre.ui.form;

import com.renvalio.helpcentre.network.form.HelpFormRepository;
import com.renvalio.ordersapi.repository.OrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFormViewModelFactory_Factory implements Factory<HelpFormViewModelFactory> {
  private final Provider<HelpFormRepository> helpFormRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public HelpFormViewModelFactory_Factory(
      Provider<HelpFormRepository> helpFormRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.helpFormRepositoryProvider = helpFormRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  // Nothing is cached here, so every call queries both providers again and constructs a new
  // HelpFormViewModelFactory.
  @Override
  public HelpFormViewModelFactory get() {
    return newInstance(helpFormRepositoryProvider.get(), ordersRepositoryProvider.get());
  }

  public static HelpFormViewModelFactory_Factory create(
      Provider<HelpFormRepository> helpFormRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new HelpFormViewModelFactory_Factory(helpFormRepositoryProvider, ordersRepositoryProvider);
  }

  public static HelpFormViewModelFactory newInstance(HelpFormRepository helpFormRepository,
      OrdersRepository ordersRepository) {
    return new HelpFormViewModelFactory(helpFormRepository, ordersRepository);
  }
}
