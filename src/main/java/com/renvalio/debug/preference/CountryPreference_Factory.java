/*
 * Produces CountryPreference objects for Dagger from three providers: the fragment, a
 * Dispatcher.CountrySwitcher and a CountryCode. Each get() draws one value from every provider and
 * passes them to newInstance, which calls the constructor. Each call therefore yields a distinct
 * preference holding the values current at that moment.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.configuration.CountryCode;
import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountryPreference_Factory implements Factory<CountryPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider;

  /**
   * Queried on every get(), so a preference built later sees whatever CountryCode the provider
   * returns then, not one fixed when the factory was created.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public CountryPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.countrySwitcherProvider = countrySwitcherProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryPreference get() {
    return newInstance(fragmentProvider.get(), countrySwitcherProvider.get(), countryCodeProvider.get());
  }

  public static CountryPreference_Factory create(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.CountrySwitcher> countrySwitcherProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CountryPreference_Factory(fragmentProvider, countrySwitcherProvider, countryCodeProvider);
  }

  /**
   * Lets callers build the preference directly from ready values, skipping the providers.
   */
  public static CountryPreference newInstance(PreferenceFragmentCompat fragment,
      Dispatcher.CountrySwitcher countrySwitcher, CountryCode countryCode) {
    return new CountryPreference(fragment, countrySwitcher, countryCode);
  }
}
