/*
 * Supplies the GetReleaseTrack that ConfigurationModule.provideGetReleaseTrack builds from
 * DebugPreferences. The preferences provider is resolved on each get(), and the result is
 * null-checked.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.configuration.GetReleaseTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationModule_ProvideGetReleaseTrackFactory implements Factory<GetReleaseTrack> {
  private final ConfigurationModule module;

  /**
   * This provider is read only inside get(), so the DebugPreferences are fetched when a
   * GetReleaseTrack is requested, not when the factory is built.
   */
  private final Provider<DebugPreferences> debugPreferencesProvider;

  public ConfigurationModule_ProvideGetReleaseTrackFactory(ConfigurationModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public GetReleaseTrack get() {
    return provideGetReleaseTrack(module, debugPreferencesProvider.get());
  }

  public static ConfigurationModule_ProvideGetReleaseTrackFactory create(
      ConfigurationModule module, Provider<DebugPreferences> debugPreferencesProvider) {
    return new ConfigurationModule_ProvideGetReleaseTrackFactory(module, debugPreferencesProvider);
  }

  /**
   * Here the parameter is named preferences, but it receives the same DebugPreferences value that
   * get() resolves. A null return from the module throws NullPointerException.
   */
  public static GetReleaseTrack provideGetReleaseTrack(ConfigurationModule instance,
      DebugPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetReleaseTrack(preferences));
  }
}
