/*
 * Supplies the set of Environment values for a CountryCode by forwarding to
 * ConfigurationModule.provideEnvironments. The country code provider is resolved on each get().
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideEnvironmentsFactory implements Factory<Set<Environment>> {
  private final ConfigurationModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public ConfigurationModule_ProvideEnvironmentsFactory(ConfigurationModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Set<Environment> get() {
    // Each call asks the module again, so the returned set may be a different instance every time.
    return provideEnvironments(module, countryCodeProvider.get());
  }

  public static ConfigurationModule_ProvideEnvironmentsFactory create(
      ConfigurationModule module, Provider<CountryCode> countryCodeProvider) {
    return new ConfigurationModule_ProvideEnvironmentsFactory(module, countryCodeProvider);
  }

  /**
   * An empty set passes the null check. Only a null set makes
   * Preconditions.checkNotNullFromProvides throw NullPointerException.
   */
  public static Set<Environment> provideEnvironments(ConfigurationModule instance,
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironments(countryCode));
  }
}
