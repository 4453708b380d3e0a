/*
 * Supplies Dagger with OptimizelyPreference objects built from a fragment. The stored provider is
 * read in every get(), and newInstance constructs a new preference from that fragment each time.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OptimizelyPreference_Factory implements Factory<OptimizelyPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public OptimizelyPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OptimizelyPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static OptimizelyPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new OptimizelyPreference_Factory(fragmentProvider);
  }

  /**
   * A direct route to the constructor for callers that already hold a fragment.
   */
  public static OptimizelyPreference newInstance(PreferenceFragmentCompat fragment) {
    return new OptimizelyPreference(fragment);
  }
}
