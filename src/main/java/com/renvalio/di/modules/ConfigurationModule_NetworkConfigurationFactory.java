/*
 * Builds a NetworkConfiguration from a NetworkConfig, a VersionNameProvider, a CountryCode and an
 * Environment by delegating to ConfigurationModule.networkConfiguration. The providers are stored
 * at construction and resolved only when get() runs, once per call. The static
 * networkConfiguration method guards against a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfig;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_NetworkConfigurationFactory implements Factory<NetworkConfiguration> {
  /**
   * The module instance whose networkConfiguration method builds the value; the factory adds no
   * logic of its own.
   */
  private final ConfigurationModule module;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<VersionNameProvider> versionNameProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  public ConfigurationModule_NetworkConfigurationFactory(ConfigurationModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.versionNameProvider = versionNameProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NetworkConfiguration get() {
    // Every call resolves all four providers again and builds a fresh result; nothing here keeps
    // the previous NetworkConfiguration.
    return networkConfiguration(module, networkConfigProvider.get(), versionNameProvider.get(), countryCodeProvider.get(), environmentProvider.get());
  }

  /**
   * Equivalent to the constructor: it only captures the module and the providers.
   */
  public static ConfigurationModule_NetworkConfigurationFactory create(ConfigurationModule module,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<VersionNameProvider> versionNameProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    return new ConfigurationModule_NetworkConfigurationFactory(module, networkConfigProvider, versionNameProvider, countryCodeProvider, environmentProvider);
  }

  /**
   * Lets a caller pass values directly. Preconditions.checkNotNullFromProvides turns a null return
   * from the module into a NullPointerException.
   */
  public static NetworkConfiguration networkConfiguration(ConfigurationModule instance,
      NetworkConfig networkConfig, VersionNameProvider versionNameProvider,
      CountryCode countryCode, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.networkConfiguration(networkConfig, versionNameProvider, countryCode, environment));
  }
}
