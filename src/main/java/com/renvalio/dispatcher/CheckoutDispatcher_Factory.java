/*
 * Builds CheckoutDispatcher from five dependencies: feature flags, country code, the account
 * dispatcher interface, auth state and the new-customer-details feature. Each get() resolves all
 * five providers in that order and calls newInstance. The factory itself holds no dispatcher, so
 * every call yields a new one.
 */
package com.renvalio.dispatcher;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutDispatcher_Factory implements Factory<CheckoutDispatcher> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Requested by the Dispatcher.Account interface, so whatever implementation the graph binds to
   * it is used.
   */
  private final Provider<Dispatcher.Account> accountProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CheckoutNewCustomerDetailsFeature> newCustomerDetailsFeatureProvider;

  /**
   * Only stores providers; no dependency is resolved until get().
   */
  public CheckoutDispatcher_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Dispatcher.Account> accountProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutNewCustomerDetailsFeature> newCustomerDetailsFeatureProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.accountProvider = accountProvider;
    this.authStateProvider = authStateProvider;
    this.newCustomerDetailsFeatureProvider = newCustomerDetailsFeatureProvider;
  }

  /**
   * Static counterpart of the constructor; each call wraps the same providers in a new factory.
   */
  public static CheckoutDispatcher_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Dispatcher.Account> accountProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<CheckoutNewCustomerDetailsFeature> newCustomerDetailsFeatureProvider) {
    return new CheckoutDispatcher_Factory(featureFlagManagerProvider, countryCodeProvider, accountProvider, authStateProvider, newCustomerDetailsFeatureProvider);
  }

  /**
   * Argument order must follow the CheckoutDispatcher constructor; get() passes values in exactly
   * this order.
   */
  public static CheckoutDispatcher newInstance(FeatureFlagManager featureFlagManager,
      CountryCode countryCode, Dispatcher.Account account, AuthStateProvider authStateProvider,
      CheckoutNewCustomerDetailsFeature newCustomerDetailsFeature) {
    return new CheckoutDispatcher(featureFlagManager, countryCode, account, authStateProvider, newCustomerDetailsFeature);
  }

  @Override
  public CheckoutDispatcher get() {
    // Each call performs five lookups and builds a new dispatcher, so the dependencies are shared
    // between calls only if their providers cache them.
    return newInstance(featureFlagManagerProvider.get(), countryCodeProvider.get(), accountProvider.get(), authStateProvider.get(), newCustomerDetailsFeatureProvider.get());
  }
}
