/*
 * Makes FailTokenRefreshPreference objects for Dagger from a fragment. create and the constructor
 * just capture the fragment provider. get() pulls one fragment per call and hands it to
 * newInstance, which builds a new preference each time.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FailTokenRefreshPreference_Factory implements Factory<FailTokenRefreshPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public FailTokenRefreshPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FailTokenRefreshPreference get() {
    // Any exception from the provider passes straight to the caller.
    return newInstance(fragmentProvider.get());
  }

  public static FailTokenRefreshPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new FailTokenRefreshPreference_Factory(fragmentProvider);
  }

  public static FailTokenRefreshPreference newInstance(PreferenceFragmentCompat fragment) {
    return new FailTokenRefreshPreference(fragment);
  }
}
