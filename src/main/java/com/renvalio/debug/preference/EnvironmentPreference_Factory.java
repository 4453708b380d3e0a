/*
 * Builds EnvironmentPreference objects for Dagger from a fragment, a set of Environment values and
 * a Dispatcher.Restart handle, each coming from its own provider. get() asks the three providers
 * in that order, then newInstance runs the constructor, so every call produces a separate
 * preference.
 */
package com.renvalio.debug.preference;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.configuration.network.Environment;
import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class EnvironmentPreference_Factory implements Factory<EnvironmentPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  /**
   * The set is requested anew in each get(). The factory neither copies nor stores it, so the
   * preference receives exactly what the provider returns.
   */
  private final Provider<Set<Environment>> environmentsProvider;

  private final Provider<Dispatcher.Restart> restartProvider;

  public EnvironmentPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Set<Environment>> environmentsProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    this.fragmentProvider = fragmentProvider;
    this.environmentsProvider = environmentsProvider;
    this.restartProvider = restartProvider;
  }

  @Override
  public EnvironmentPreference get() {
    // If the set or restart provider throws, the fragment has already been fetched but no
    // preference is made.
    return newInstance(fragmentProvider.get(), environmentsProvider.get(), restartProvider.get());
  }

  public static EnvironmentPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<Set<Environment>> environmentsProvider,
      Provider<Dispatcher.Restart> restartProvider) {
    return new EnvironmentPreference_Factory(fragmentProvider, environmentsProvider, restartProvider);
  }

  public static EnvironmentPreference newInstance(PreferenceFragmentCompat fragment,
      Set<Environment> environments, Dispatcher.Restart restart) {
    return new EnvironmentPreference(fragment, environments, restart);
  }
}
