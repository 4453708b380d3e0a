/*
 * Produces FeatureFlagsPreference objects for Dagger from a fragment provider and a CountryCode
 * provider. Each get() fetches both values, fragment first, and passes them to newInstance, which
 * constructs a new preference. The country code is therefore read at build time rather than when
 * the factory is made.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagsPreference_Factory implements Factory<FeatureFlagsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  /**
   * Called once per get(); the factory keeps no CountryCode of its own.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public FeatureFlagsPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public FeatureFlagsPreference get() {
    return newInstance(fragmentProvider.get(), countryCodeProvider.get());
  }

  public static FeatureFlagsPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider, Provider<CountryCode> countryCodeProvider) {
    return new FeatureFlagsPreference_Factory(fragmentProvider, countryCodeProvider);
  }

  public static FeatureFlagsPreference newInstance(PreferenceFragmentCompat fragment,
      CountryCode countryCode) {
    return new FeatureFlagsPreference(fragment, countryCode);
  }
}
