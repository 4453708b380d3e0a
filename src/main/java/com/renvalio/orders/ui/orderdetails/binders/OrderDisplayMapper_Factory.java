/*
 * Builds OrderDisplayMapper for Dagger from an OrderPlacedTodayUseCase, resolved from its provider
 * on each get() and passed to newInstance.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.ordersapi.utils.OrderPlacedTodayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderDisplayMapper_Factory implements Factory<OrderDisplayMapper> {
  private final Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider;

  public OrderDisplayMapper_Factory(
      Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider) {
    this.orderPlacedTodayUseCaseProvider = orderPlacedTodayUseCaseProvider;
  }

  @Override
  public OrderDisplayMapper get() {
    // Returns a new mapper per call; create() only wraps the provider and builds nothing.
    return newInstance(orderPlacedTodayUseCaseProvider.get());
  }

  public static OrderDisplayMapper_Factory create(
      Provider<OrderPlacedTodayUseCase> orderPlacedTodayUseCaseProvider) {
    return new OrderDisplayMapper_Factory(orderPlacedTodayUseCaseProvider);
  }

  public static OrderDisplayMapper newInstance(OrderPlacedTodayUseCase orderPlacedTodayUseCase) {
    return new OrderDisplayMapper(orderPlacedTodayUseCase);
  }
}
