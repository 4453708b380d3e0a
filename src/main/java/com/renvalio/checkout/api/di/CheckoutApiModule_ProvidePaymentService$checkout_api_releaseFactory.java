/*
 * Produces the UKCheckoutServiceKong that CheckoutApiModule builds from a Retrofit and a
 * NetworkConfiguration. The providers are stored at construction and only queried inside get(),
 * where both values are fetched anew and passed through the static helper to the module's
 * INSTANCE. The same service type is one of the inputs that the CheckoutServiceClient factory
 * takes.
 */
package com.renvalio.checkout.api.di;

import com.renvalio.checkout.api.service.UKCheckoutServiceKong;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory implements Factory<UKCheckoutServiceKong> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public UKCheckoutServiceKong get() {
    return providePaymentService$checkout_api_release(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static UKCheckoutServiceKong providePaymentService$checkout_api_release(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // handed on as an injected service.
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.providePaymentService$checkout_api_release(retrofit, networkConfiguration));
  }
}
