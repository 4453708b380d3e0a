/*
 * Supplies CheckoutLogger objects to Dagger from a Kirk provider and a
 * CheckoutNewCustomerDetailsFeature provider. get() resolves both providers on every call and
 * hands the values to newInstance(). Code that already holds both values can call newInstance()
 * directly to build a logger without providers.
 */
package com.renvalio.checkout.logging;

import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutLogger_Factory implements Factory<CheckoutLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<CheckoutNewCustomerDetailsFeature> checkoutNewCustomerDetailsFeatureProvider;

  public CheckoutLogger_Factory(Provider<Kirk> kirkProvider,
      Provider<CheckoutNewCustomerDetailsFeature> checkoutNewCustomerDetailsFeatureProvider) {
    this.kirkProvider = kirkProvider;
    this.checkoutNewCustomerDetailsFeatureProvider = checkoutNewCustomerDetailsFeatureProvider;
  }

  @Override
  public CheckoutLogger get() {
    return newInstance(kirkProvider.get(), checkoutNewCustomerDetailsFeatureProvider.get());
  }

  public static CheckoutLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<CheckoutNewCustomerDetailsFeature> checkoutNewCustomerDetailsFeatureProvider) {
    return new CheckoutLogger_Factory(kirkProvider, checkoutNewCustomerDetailsFeatureProvider);
  }

  /**
   * This method adds no null check of its own, and both arguments go unchanged to the
   * CheckoutLogger constructor.
   */
  public static CheckoutLogger newInstance(Kirk kirk,
      CheckoutNewCustomerDetailsFeature checkoutNewCustomerDetailsFeature) {
    return new CheckoutLogger(kirk, checkoutNewCustomerDetailsFeature);
  }
}
