/*
 * Builds LocationSearchViewModelFactory for Dagger from five dependencies. create stores one
 * provider per dependency; get resolves all five, in a fixed order, and passes them to
 * newInstance, which calls the constructor. Nothing is resolved until get is called, and each get
 * resolves every provider again.
 */
package com.renvalio.location.ui.locationsearch;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.address.repository.VerifiedAddressApi;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.featureflags.RecentAddressesFeature;
import com.renvalio.location.ui.searchbox.LocationEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSearchViewModelFactory_Factory implements Factory<LocationSearchViewModelFactory> {
  // Providers are kept, not values, so each dependency is looked up only when a factory is built
  // and follows its own binding's scope.
  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<VerifiedAddressApi> verifiedAddressApiProvider;

  // This provider may be backed by LocationEventTracker_Factory, which makes a tracker from an
  // EventLogger.
  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<RecentAddressesFeature> recentAddressesFeatureProvider;

  public LocationSearchViewModelFactory_Factory(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<VerifiedAddressApi> verifiedAddressApiProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<RecentAddressesFeature> recentAddressesFeatureProvider) {
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.verifiedAddressApiProvider = verifiedAddressApiProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.recentAddressesFeatureProvider = recentAddressesFeatureProvider;
  }

  @Override
  public LocationSearchViewModelFactory get() {
    // Arguments are positional and must stay in the constructor's parameter order; two parameters
    // of the same type would not be caught if swapped.
    return newInstance(recentSearchManagerProvider.get(), coroutineContextsProvider.get(), verifiedAddressApiProvider.get(), locationEventTrackerProvider.get(), recentAddressesFeatureProvider.get());
  }

  public static LocationSearchViewModelFactory_Factory create(
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<VerifiedAddressApi> verifiedAddressApiProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<RecentAddressesFeature> recentAddressesFeatureProvider) {
    // Returns a new factory object on every call, unlike the shared holder instance used for the
    // dependency-free dialog factory.
    return new LocationSearchViewModelFactory_Factory(recentSearchManagerProvider, coroutineContextsProvider, verifiedAddressApiProvider, locationEventTrackerProvider, recentAddressesFeatureProvider);
  }

  public static LocationSearchViewModelFactory newInstance(RecentSearchManager recentSearchManager,
      CoroutineContexts coroutineContexts, VerifiedAddressApi verifiedAddressApi,
      LocationEventTracker locationEventTracker, RecentAddressesFeature recentAddressesFeature) {
    // Static, so a caller holding the five values can build the factory without wrapping them in
    // providers.
    return new LocationSearchViewModelFactory(recentSearchManager, coroutineContexts, verifiedAddressApi, locationEventTracker, recentAddressesFeature);
  }
}
