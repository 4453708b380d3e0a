/*
 * Supplies OrdersViewModel instances to the lifecycle ViewModelProvider. The injected constructor
 * captures the orders repository, the user preference repository and the order-update manager
 * once. Each create call then passes those same three objects into a new OrdersViewModel, so every
 * view model made by one factory shares the same dependency instances.
 */
package com.renvalio.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.orders.ui.OrdersViewModel;
import com.renvalio.orders.ui.PubNubOrderUpdateManager;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;

import javax.inject.Inject;

public class OrdersViewModelFactory implements ViewModelProvider.Factory {

    private OrdersRepository repository;
    private UserPreferenceRepository userPreferenceRepository;
    private PubNubOrderUpdateManager orderUpdateManager;

    @Inject
    public OrdersViewModelFactory(OrdersRepository repository,
                                  UserPreferenceRepository userPreferenceRepository,
                                  PubNubOrderUpdateManager pubNubOrderUpdateManager) {
        this.repository = repository;
        this.userPreferenceRepository = userPreferenceRepository;
        this.orderUpdateManager = pubNubOrderUpdateManager;
    }

    /**
     * The modelClass argument is never read. The result is always a new OrdersViewModel cast to T,
     * so this factory fits only requests for that class.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new OrdersViewModel(repository, userPreferenceRepository, orderUpdateManager);
    }
}
