/*
 * Creates MockModePreference objects for Dagger from a fragment provider. get() requests a
 * fragment each time and passes it to newInstance, which calls the constructor, so no preference
 * is reused between requests.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MockModePreference_Factory implements Factory<MockModePreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public MockModePreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MockModePreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static MockModePreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    // Only wraps the provider; the provider is first called in get().
    return new MockModePreference_Factory(fragmentProvider);
  }

  public static MockModePreference newInstance(PreferenceFragmentCompat fragment) {
    return new MockModePreference(fragment);
  }
}
