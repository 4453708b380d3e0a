/*
 * Dagger factory that builds a LocationResolver from a country orders config and a recent-search
 * manager, pulling both from providers each time get() runs.
 */
package com.renvalio.orders.utils;

import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.orders.config.CountryOrdersConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationResolver_Factory implements Factory<LocationResolver> {
  private final Provider<CountryOrdersConfig> configProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public LocationResolver_Factory(Provider<CountryOrdersConfig> configProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.configProvider = configProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  // Reads one value from each provider per call, config first, so the scoping of those providers
  // decides whether instances are shared between resolvers.
  @Override
  public LocationResolver get() {
    return newInstance(configProvider.get(), recentSearchManagerProvider.get());
  }

  // Unlike the no-dependency factories, this returns a new factory on each call, bound to the
  // given providers.
  public static LocationResolver_Factory create(Provider<CountryOrdersConfig> configProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new LocationResolver_Factory(configProvider, recentSearchManagerProvider);
  }

  public static LocationResolver newInstance(CountryOrdersConfig config,
      RecentSearchManager recentSearchManager) {
    return new LocationResolver(config, recentSearchManager);
  }
}
