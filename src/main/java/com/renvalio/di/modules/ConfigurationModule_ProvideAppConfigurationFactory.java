/*
 * Supplies the AppConfiguration that ConfigurationModule.provideAppConfiguration builds from
 * AllAppConfigurations, a CountryCode and an Environment. The AllAppConfigurations input itself
 * arrives through a provider, so this factory depends on whatever supplies that value. Each get()
 * resolves all three providers and calls the module once.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.AllAppConfigurations;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideAppConfigurationFactory implements Factory<AppConfiguration> {
  private final ConfigurationModule module;

  /**
   * This provider is resolved on every get() call, so producing AllAppConfigurations costs
   * something each time unless the provider passed in reuses a value.
   */
  private final Provider<AllAppConfigurations> allAppConfigurationsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider;

  public ConfigurationModule_ProvideAppConfigurationFactory(ConfigurationModule module,
      Provider<AllAppConfigurations> allAppConfigurationsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.allAppConfigurationsProvider = allAppConfigurationsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AppConfiguration get() {
    // Arguments are resolved left to right: first all configurations, then the country code, then
    // the environment.
    return provideAppConfiguration(module, allAppConfigurationsProvider.get(), countryCodeProvider.get(), environmentProvider.get());
  }

  public static ConfigurationModule_ProvideAppConfigurationFactory create(ConfigurationModule module,
      Provider<AllAppConfigurations> allAppConfigurationsProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider) {
    return new ConfigurationModule_ProvideAppConfigurationFactory(module, allAppConfigurationsProvider, countryCodeProvider, environmentProvider);
  }

  /**
   * Static path for already-resolved inputs; a null from the module becomes a
   * NullPointerException.
   */
  public static AppConfiguration provideAppConfiguration(ConfigurationModule instance,
      AllAppConfigurations allAppConfigurations, CountryCode countryCode, Environment environment) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfiguration(allAppConfigurations, countryCode, environment));
  }
}
