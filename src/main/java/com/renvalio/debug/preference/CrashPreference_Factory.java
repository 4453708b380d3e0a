/*
 * Hands Dagger CrashPreference objects built from a fragment. The factory keeps only the fragment
 * provider, and get() fetches a fragment and constructs a new CrashPreference through newInstance
 * on every call.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashPreference_Factory implements Factory<CrashPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public CrashPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CrashPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static CrashPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    // Stores the provider without calling it, so creating the factory does no other work.
    return new CrashPreference_Factory(fragmentProvider);
  }

  public static CrashPreference newInstance(PreferenceFragmentCompat fragment) {
    return new CrashPreference(fragment);
  }
}
