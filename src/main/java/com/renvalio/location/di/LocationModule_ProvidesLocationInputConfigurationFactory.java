/*
 * Produces the LocationInputConfiguration by combining a ConfigurationFactory with a CountryCode
 * through LocationModule.provideLocationInputConfiguration. The two providers are stored at
 * construction and read only inside get. Each get asks both providers afresh, so it uses whatever
 * CountryCode the provider returns at that moment.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesLocationInputConfigurationFactory implements Factory<LocationInputConfiguration> {
  private final Provider<ConfigurationFactory> configurationFactoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public LocationModule_ProvidesLocationInputConfigurationFactory(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.configurationFactoryProvider = configurationFactoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static LocationModule_ProvidesLocationInputConfigurationFactory create(
      Provider<ConfigurationFactory> configurationFactoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new LocationModule_ProvidesLocationInputConfigurationFactory(configurationFactoryProvider, countryCodeProvider);
  }

  public static LocationInputConfiguration providesLocationInputConfiguration(
      ConfigurationFactory configurationFactory, CountryCode countryCode) {
    // A null configuration from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideLocationInputConfiguration(configurationFactory, countryCode));
  }

  @Override
  public LocationInputConfiguration get() {
    // Java evaluates arguments left to right, so the ConfigurationFactory is obtained before the
    // CountryCode; nothing is kept between calls.
    return providesLocationInputConfiguration(configurationFactoryProvider.get(), countryCodeProvider.get());
  }
}
