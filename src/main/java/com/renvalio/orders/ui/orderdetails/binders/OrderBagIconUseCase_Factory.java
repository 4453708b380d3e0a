/*
 * Builds OrderBagIconUseCase for Dagger from an EtaInThePastUseCase and the dine-in feature. get()
 * resolves both providers and passes them to newInstance, and create() wraps the providers in a
 * new factory.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderBagIconUseCase_Factory implements Factory<OrderBagIconUseCase> {
  private final Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public OrderBagIconUseCase_Factory(Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.etaInThePastUseCaseProvider = etaInThePastUseCaseProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public OrderBagIconUseCase get() {
    // The ETA use case comes from its own Provider, so it is obtained at this call rather than
    // when the factory is made.
    return newInstance(etaInThePastUseCaseProvider.get(), dineInFeatureProvider.get());
  }

  public static OrderBagIconUseCase_Factory create(
      Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new OrderBagIconUseCase_Factory(etaInThePastUseCaseProvider, dineInFeatureProvider);
  }

  public static OrderBagIconUseCase newInstance(EtaInThePastUseCase etaInThePastUseCase,
      OrdersDineInFeature dineInFeature) {
    return new OrderBagIconUseCase(etaInThePastUseCase, dineInFeature);
  }
}
