/*
 * Supplies ConsumerClient instances to Dagger by delegating to
 * ConsumerModule.Companion.providesConsumerClient. The constructor stores the three providers.
 * Each get() resolves the country code, Retrofit and network configuration in that order and
 * passes them to the static providesConsumerClient, which rejects a null result. Nothing is cached
 * here, so every get() runs the module method again.
 */
package com.renvalio.consumer.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ConsumerModule_Companion_ProvidesConsumerClientFactory implements Factory<ConsumerClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public ConsumerModule_Companion_ProvidesConsumerClientFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public ConsumerClient get() {
    return providesConsumerClient(countryCodeProvider.get(), retrofitProvider.get(), networkConfigurationProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same three providers.
   */
  public static ConsumerModule_Companion_ProvidesConsumerClientFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new ConsumerModule_Companion_ProvidesConsumerClientFactory(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
  }

  public static ConsumerClient providesConsumerClient(CountryCode countryCode, Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(ConsumerModule.Companion.providesConsumerClient(countryCode, retrofit, networkConfiguration));
  }
}
