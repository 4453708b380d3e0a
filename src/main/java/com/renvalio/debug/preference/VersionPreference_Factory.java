/*
 * Hands Dagger VersionPreference objects built from a fragment. get() obtains a fragment from the
 * stored provider and passes it to newInstance, which constructs a new VersionPreference on every
 * call.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionPreference_Factory implements Factory<VersionPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public VersionPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    // There is no validation here; a null provider fails only when get() dereferences it.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VersionPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static VersionPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new VersionPreference_Factory(fragmentProvider);
  }

  public static VersionPreference newInstance(PreferenceFragmentCompat fragment) {
    return new VersionPreference(fragment);
  }
}
