/*
 * Supplies Dagger with DemoPushNotificationPreference objects, each made from a fragment drawn
 * from the stored provider when get() is called. create and the constructor only capture the
 * provider, and newInstance does the actual construction, so get() returns a new object on each
 * call.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DemoPushNotificationPreference_Factory implements Factory<DemoPushNotificationPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  public DemoPushNotificationPreference_Factory(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DemoPushNotificationPreference get() {
    return newInstance(fragmentProvider.get());
  }

  public static DemoPushNotificationPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider) {
    return new DemoPushNotificationPreference_Factory(fragmentProvider);
  }

  /**
   * Usable without the factory when a fragment is already at hand.
   */
  public static DemoPushNotificationPreference newInstance(
      PreferenceFragmentCompat fragment) {
    return new DemoPushNotificationPreference(fragment);
  }
}
