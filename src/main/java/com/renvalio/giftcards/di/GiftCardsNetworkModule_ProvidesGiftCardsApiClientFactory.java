/*
 * Produces a GiftCardsApiClient from a Retrofit, a NetworkConfiguration and a CountryCode by
 * delegating to GiftCardsNetworkModule.INSTANCE. get() resolves the three stored providers and
 * passes their values to the static method, which callers already holding the values can use
 * directly. Nothing is cached in this class, so any reuse of a client must come from a wrapping
 * provider.
 */
package com.renvalio.giftcards.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.giftcards.network.GiftCardsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardsNetworkModule_ProvidesGiftCardsApiClientFactory implements Factory<GiftCardsApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GiftCardsNetworkModule_ProvidesGiftCardsApiClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GiftCardsApiClient get() {
    // Each provider is called once per get(), in the order Retrofit, network configuration,
    // country code. An exception from one skips the rest.
    return providesGiftCardsApiClient(retrofitProvider.get(), networkConfigurationProvider.get(), countryCodeProvider.get());
  }

  public static GiftCardsNetworkModule_ProvidesGiftCardsApiClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GiftCardsNetworkModule_ProvidesGiftCardsApiClientFactory(retrofitProvider, networkConfigurationProvider, countryCodeProvider);
  }

  public static GiftCardsApiClient providesGiftCardsApiClient(Retrofit retrofit,
      NetworkConfiguration networkConfiguration, CountryCode countryCode) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(GiftCardsNetworkModule.INSTANCE.providesGiftCardsApiClient(retrofit, networkConfiguration, countryCode));
  }
}
