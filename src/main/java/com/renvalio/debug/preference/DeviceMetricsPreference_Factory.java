/*
 * Creates DeviceMetricsPreference objects for Dagger from a fragment provider. get() requests a
 * fragment on each call and passes it to newInstance, whose constructor call gives every request
 * its own preference.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceMetricsPreference_Factory implements Factory<DeviceMetricsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public DeviceMetricsPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider) {
    // The provider is kept final and unchecked; a null provider only surfaces as a
    // NullPointerException on the first get().
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeviceMetricsPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static DeviceMetricsPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new DeviceMetricsPreference_Factory(fragmentProvider);
  }

  public static DeviceMetricsPreference newInstance(PreferenceFragmentCompat fragment) {
    return new DeviceMetricsPreference(fragment);
  }
}
