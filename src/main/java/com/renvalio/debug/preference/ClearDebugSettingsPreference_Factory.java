/*
 * Creates ClearDebugSettingsPreference objects for Dagger from a fragment provider and a
 * Dispatcher.Restart provider. The constructor and create only keep the providers. Nothing is
 * requested from them until get(), which fetches one value from each and builds a new preference
 * through newInstance.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearDebugSettingsPreference_Factory implements Factory<ClearDebugSettingsPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<Dispatcher.Restart> restartProvider;

  public ClearDebugSettingsPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    this.fragmentProvider = fragmentProvider;
    this.restartProvider = restartProvider;
  }

  @Override
  public ClearDebugSettingsPreference get() {
    // Java's left-to-right argument order requests the fragment first and the restart handle
    // second; an exception from either stops construction.
    return newInstance(fragmentProvider.get(), restartProvider.get());
  }

  public static ClearDebugSettingsPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    return new ClearDebugSettingsPreference_Factory(fragmentProvider, restartProvider);
  }

  public static ClearDebugSettingsPreference newInstance(PreferenceFragmentCompat fragment,
      Dispatcher.Restart restart) {
    return new ClearDebugSettingsPreference(fragment, restart);
  }
}
