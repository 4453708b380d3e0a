/*
 * Produces a CheckoutDetailsService by delegating to CheckoutApiModule's provide method with a
 * Retrofit and a NetworkConfiguration. get() resolves both providers on every call and passes them
 * to the static helper. The helper forwards them to the module's static INSTANCE and rejects a
 * null result, so callers that already hold both objects can take the same path without providers.
 */
package com.renvalio.checkout.api.di;

import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory implements Factory<CheckoutDetailsService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public CheckoutDetailsService get() {
    return provideCheckoutDetailsService$checkout_api_release(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static CheckoutDetailsService provideCheckoutDetailsService$checkout_api_release(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches code that injects CheckoutDetailsService.
    return Preconditions.checkNotNullFromProvides(CheckoutApiModule.INSTANCE.provideCheckoutDetailsService$checkout_api_release(retrofit, networkConfiguration));
  }
}
