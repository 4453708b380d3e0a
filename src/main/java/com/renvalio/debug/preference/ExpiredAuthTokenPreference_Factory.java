/*
 * Provides Dagger with ExpiredAuthTokenPreference objects built around a fragment. The factory's
 * single field is the fragment provider, which get() calls each time before newInstance constructs
 * a new preference, so instances are never shared between calls.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExpiredAuthTokenPreference_Factory implements Factory<ExpiredAuthTokenPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public ExpiredAuthTokenPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExpiredAuthTokenPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static ExpiredAuthTokenPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new ExpiredAuthTokenPreference_Factory(fragmentProvider);
  }

  /**
   * Public so the preference can also be made directly from a fragment, without a provider.
   */
  public static ExpiredAuthTokenPreference newInstance(PreferenceFragmentCompat fragment) {
    return new ExpiredAuthTokenPreference(fragment);
  }
}
