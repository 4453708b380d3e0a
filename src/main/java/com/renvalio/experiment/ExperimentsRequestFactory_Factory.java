/*
 * Creates ExperimentsRequestFactory instances for dependency injection from three providers:
 * network configuration, version name and shared preferences. get() resolves all three providers
 * on each call and passes them to newInstance, which calls the public constructor. create() only
 * bundles the providers into a new factory.
 */
package com.renvalio.experiment;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentsRequestFactory_Factory implements Factory<ExperimentsRequestFactory> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<VersionNameProvider> versionNameProviderProvider;

  // Supplies the preferences the request factory later reads the user bucket and install id from,
  // and writes the initialised bucket back to.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ExperimentsRequestFactory_Factory(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<VersionNameProvider> versionNameProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.versionNameProviderProvider = versionNameProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ExperimentsRequestFactory get() {
    // Providers are queried in constructor parameter order; if one throws, no request factory is
    // created.
    return newInstance(networkConfigurationProvider.get(), versionNameProviderProvider.get(), sharedPreferencesProvider.get());
  }

  public static ExperimentsRequestFactory_Factory create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<VersionNameProvider> versionNameProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ExperimentsRequestFactory_Factory(networkConfigurationProvider, versionNameProviderProvider, sharedPreferencesProvider);
  }

  public static ExperimentsRequestFactory newInstance(NetworkConfiguration networkConfiguration,
      VersionNameProvider versionNameProvider, SharedPreferences sharedPreferences) {
    // No arguments are checked here; a null value passes straight through to the constructor.
    return new ExperimentsRequestFactory(networkConfiguration, versionNameProvider, sharedPreferences);
  }
}
