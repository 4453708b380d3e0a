/*
 * Builds DeepLinkTesterPreference objects for Dagger around a fragment. The only state is the
 * final fragment provider, which get() calls once per request before passing its result to
 * newInstance. No instance is cached, so every get() constructs a new one.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkTesterPreference_Factory implements Factory<DeepLinkTesterPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public DeepLinkTesterPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeepLinkTesterPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static DeepLinkTesterPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new DeepLinkTesterPreference_Factory(fragmentProvider);
  }

  /**
   * Takes the fragment as it is; no argument is checked here.
   */
  public static DeepLinkTesterPreference newInstance(PreferenceFragmentCompat fragment) {
    return new DeepLinkTesterPreference(fragment);
  }
}
