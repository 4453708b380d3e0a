/*
 * Sets the debug preference set on a DebugFragment. injectMembers pulls a set from the stored
 * provider on each call and passes it to the static injectDebugPreferences, which assigns the
 * fragment's debugPreferences field directly.
 */
package com.renvalio.debug;

import com.renvalio.debug.preference.DebugPreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<Set<DebugPreference>> debugPreferencesProvider;

  public DebugFragment_MembersInjector(Provider<Set<DebugPreference>> debugPreferencesProvider) {
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  public static MembersInjector<DebugFragment> create(
      Provider<Set<DebugPreference>> debugPreferencesProvider) {
    return new DebugFragment_MembersInjector(debugPreferencesProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Calls get() once per injection; whether repeated injections share one set depends on how the
    // given provider was built.
    injectDebugPreferences(instance, debugPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.debug.DebugFragment.debugPreferences")
  public static void injectDebugPreferences(DebugFragment instance,
      Set<DebugPreference> debugPreferences) {
    // Plain field write, so the field cannot be private; the set is stored as given, with no null
    // check or copy made here.
    instance.debugPreferences = debugPreferences;
  }
}
