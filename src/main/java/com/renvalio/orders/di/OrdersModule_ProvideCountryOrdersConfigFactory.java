/*
 * Looks up the CountryOrdersConfig for the current CountryCode through OrdersModule on each get().
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.orders.config.CountryOrdersConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersModule_ProvideCountryOrdersConfigFactory implements Factory<CountryOrdersConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public OrdersModule_ProvideCountryOrdersConfigFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryOrdersConfig get() {
    return provideCountryOrdersConfig(countryCodeProvider.get());
  }

  public static OrdersModule_ProvideCountryOrdersConfigFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new OrdersModule_ProvideCountryOrdersConfigFactory(countryCodeProvider);
  }

  public static CountryOrdersConfig provideCountryOrdersConfig(CountryCode countryCode) {
    // A country missing from the OrdersConfig map yields null, which this check turns into
    // NullPointerException. For example, a CountryCode with no entry fails while the graph injects
    // it rather than later inside a screen.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesCountryOrdersConfig(countryCode));
  }
}
