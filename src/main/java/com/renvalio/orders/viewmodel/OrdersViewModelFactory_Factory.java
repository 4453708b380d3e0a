/*
 * Builds OrdersViewModelFactory objects for Dagger from three providers. The constructor and
 * create() only store the providers. get() pulls one value from each, in repository, preferences,
 * update-manager order, and hands them to newInstance, which calls the injected constructor.
 * Callers that already hold the three dependencies can call newInstance directly and skip the
 * providers.
 */
package com.renvalio.orders.viewmodel;

import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersViewModelFactory_Factory implements Factory<OrdersViewModelFactory> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

  private final Provider<PubNubOrderUpdateManager> orderUpdateManagerProvider;

  public OrdersViewModelFactory_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<PubNubOrderUpdateManager> orderUpdateManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.orderUpdateManagerProvider = orderUpdateManagerProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    return newInstance(repositoryProvider.get(), userPreferenceRepositoryProvider.get(), orderUpdateManagerProvider.get());
  }

  public static OrdersViewModelFactory_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<UserPreferenceRepository> userPreferenceRepositoryProvider,
      Provider<PubNubOrderUpdateManager> orderUpdateManagerProvider) {
    // Does the same as the public constructor. No provider is queried until get() runs.
    return new OrdersViewModelFactory_Factory(repositoryProvider, userPreferenceRepositoryProvider, orderUpdateManagerProvider);
  }

  public static OrdersViewModelFactory newInstance(OrdersRepository repository,
      UserPreferenceRepository userPreferenceRepository,
      PubNubOrderUpdateManager orderUpdateManager) {
    return new OrdersViewModelFactory(repository, userPreferenceRepository, orderUpdateManager);
  }
}
