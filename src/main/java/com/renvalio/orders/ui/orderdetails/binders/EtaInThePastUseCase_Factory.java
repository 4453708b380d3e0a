/*
 * Builds EtaInThePastUseCase for Dagger from the time-bands post-order feature. get() resolves
 * that provider and passes the value to newInstance, which calls the constructor directly.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersTimeBandsPostOrderFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EtaInThePastUseCase_Factory implements Factory<EtaInThePastUseCase> {
  private final Provider<OrdersTimeBandsPostOrderFeature> timeBandsPostOrderFeatureProvider;

  public EtaInThePastUseCase_Factory(
      Provider<OrdersTimeBandsPostOrderFeature> timeBandsPostOrderFeatureProvider) {
    this.timeBandsPostOrderFeatureProvider = timeBandsPostOrderFeatureProvider;
  }

  @Override
  public EtaInThePastUseCase get() {
    // A new use case is built per call; other factories that need it take it through their own
    // Provider.
    return newInstance(timeBandsPostOrderFeatureProvider.get());
  }

  public static EtaInThePastUseCase_Factory create(
      Provider<OrdersTimeBandsPostOrderFeature> timeBandsPostOrderFeatureProvider) {
    return new EtaInThePastUseCase_Factory(timeBandsPostOrderFeatureProvider);
  }

  public static EtaInThePastUseCase newInstance(
      OrdersTimeBandsPostOrderFeature timeBandsPostOrderFeature) {
    return new EtaInThePastUseCase(timeBandsPostOrderFeature);
  }
}
