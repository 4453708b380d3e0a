/*
 * Supplies ReviewOrderViewModel instances to the lifecycle ViewModelProvider, each built around
 * the single OrdersRepository injected into this factory.
 */
package com.renvalio.orders.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.orders.ui.reviews.ReviewOrderViewModel;
import com.renvalio.ordersapi.repository.OrdersRepository;

import javax.inject.Inject;

public class ReviewOrderViewModelFactory implements ViewModelProvider.Factory {

    private OrdersRepository repository;

    @Inject
    public ReviewOrderViewModelFactory(OrdersRepository repository) {
        this.repository = repository;
    }

    /**
     * The requested class is ignored. Every call returns a new ReviewOrderViewModel cast to T.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        return (T) new ReviewOrderViewModel(repository);
    }
}
