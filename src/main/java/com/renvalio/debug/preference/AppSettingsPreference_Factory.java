/*
 * Supplies Dagger with AppSettingsPreference objects built around a fragment taken from the stored
 * provider. get() fetches the fragment again on each call and passes it to newInstance, which
 * constructs a new preference every time.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSettingsPreference_Factory implements Factory<AppSettingsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public AppSettingsPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    // There is no null check, so a null provider fails only when get() runs, with a
    // NullPointerException.
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppSettingsPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static AppSettingsPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new AppSettingsPreference_Factory(fragmentProvider);
  }

  public static AppSettingsPreference newInstance(PreferenceFragmentCompat fragment) {
    return new AppSettingsPreference(fragment);
  }
}
