/*
 * Builds ReleaseTrackPreference objects for Dagger from a fragment provider and a
 * Dispatcher.Restart provider. Neither provider is touched until get(), which fetches the
 * fragment, then the restart handle, and passes both to newInstance to make a new preference on
 * every call.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReleaseTrackPreference_Factory implements Factory<ReleaseTrackPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  /**
   * Resolved in each get(), so the restart handle is whatever the provider returns at build time.
   */
  private final Provider<Dispatcher.Restart> restartProvider;

  public ReleaseTrackPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    this.fragmentProvider = fragmentProvider;
    this.restartProvider = restartProvider;
  }

  @Override
  public ReleaseTrackPreference get() {
    return newInstance(fragmentProvider.get(), restartProvider.get());
  }

  public static ReleaseTrackPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    return new ReleaseTrackPreference_Factory(fragmentProvider, restartProvider);
  }

  public static ReleaseTrackPreference newInstance(PreferenceFragmentCompat fragment,
      Dispatcher.Restart restart) {
    return new ReleaseTrackPreference(fragment, restart);
  }
}
