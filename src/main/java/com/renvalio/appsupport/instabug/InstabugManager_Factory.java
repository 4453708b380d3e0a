/*
 * Builds InstabugManager for Dagger from five dependency providers: release track, auth state,
 * country code, preferences and the Instabug bridge. get resolves every provider on each call and
 * feeds the results to newInstance, which constructs a new manager with them.
 */
package com.renvalio.appsupport.instabug;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.GetReleaseTrack;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstabugManager_Factory implements Factory<InstabugManager> {
  private final Provider<GetReleaseTrack> releaseTrackProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<InstabugBridge> bridgeProvider;

  /**
   * The five providers are stored as given and none is called until get, so building the factory
   * resolves no dependency.
   */
  public InstabugManager_Factory(Provider<GetReleaseTrack> releaseTrackProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> preferencesProvider, Provider<InstabugBridge> bridgeProvider) {
    this.releaseTrackProvider = releaseTrackProvider;
    this.authStateProvider = authStateProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.preferencesProvider = preferencesProvider;
    this.bridgeProvider = bridgeProvider;
  }

  @Override
  public InstabugManager get() {
    // Providers are called left to right, once each per get call. A provider that throws stops the
    // build before the manager is created.
    return newInstance(releaseTrackProvider.get(), authStateProvider.get(), countryCodeProvider.get(), preferencesProvider.get(), bridgeProvider.get());
  }

  public static InstabugManager_Factory create(Provider<GetReleaseTrack> releaseTrackProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> preferencesProvider, Provider<InstabugBridge> bridgeProvider) {
    return new InstabugManager_Factory(releaseTrackProvider, authStateProvider, countryCodeProvider, preferencesProvider, bridgeProvider);
  }

  /**
   * Usable without Dagger when all five dependencies are already at hand; the argument order must
   * match the InstabugManager constructor.
   */
  public static InstabugManager newInstance(GetReleaseTrack releaseTrack,
      AuthStateProvider authStateProvider, CountryCode countryCode, RenvaLioPreferences preferences,
      InstabugBridge bridge) {
    return new InstabugManager(releaseTrack, authStateProvider, countryCode, preferences, bridge);
  }
}
