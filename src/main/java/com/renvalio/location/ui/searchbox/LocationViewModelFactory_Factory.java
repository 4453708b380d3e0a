/*
 * Builds LocationViewModelFactory for Dagger from nine dependencies. The constructor stores one
 * provider per dependency. get resolves all nine in a fixed order and passes them to newInstance,
 * which calls the LocationViewModelFactory constructor with the same positions. Resolution happens
 * only inside get, so building this factory does not yet create any dependency. Some of these
 * dependencies are also injected into LocationFragment through LocationFragment_MembersInjector.
 * Whether the two receive the same objects depends on how each binding is scoped.
 */
package com.renvalio.location.ui.searchbox;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.GetPostcodeUseCase;
import com.renvalio.location.LocationService;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationViewModelFactory_Factory implements Factory<LocationViewModelFactory> {
  // Providers rather than values are held, so each get can obtain instances according to each
  // binding's own scope.
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GetPostcodeUseCase> getPostcodeUseCaseProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider;

  // Can be backed by LocationEventTracker_Factory, which itself resolves an EventLogger on every
  // get.
  private final Provider<LocationEventTracker> locationEventTrackerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<LocationInputConfiguration> inputConfigurationProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  // The nine parameters are positional; keeping them in the same order as the fields and as
  // newInstance avoids wiring one dependency into another's slot.
  public LocationViewModelFactory_Factory(
      Provider<LocationService> locationServiceProvider,
      Provider<GetPostcodeUseCase> getPostcodeUseCaseProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationInputConfiguration> inputConfigurationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.getPostcodeUseCaseProvider = getPostcodeUseCaseProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.addressFeatureHandlerProvider = addressFeatureHandlerProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.inputConfigurationProvider = inputConfigurationProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  @Override
  public LocationViewModelFactory get() {
    // Every provider is resolved on each call, left to right. If one throws, no
    // LocationViewModelFactory is built.
    return newInstance(locationServiceProvider.get(), getPostcodeUseCaseProvider.get(), recentSearchManagerProvider.get(), suggestionSourceCheckerProvider.get(), addressFeatureHandlerProvider.get(), locationEventTrackerProvider.get(), coroutineContextsProvider.get(), inputConfigurationProvider.get(), mobileServicesCheckerProvider.get());
  }

  public static LocationViewModelFactory_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<GetPostcodeUseCase> getPostcodeUseCaseProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<LocationSearchAddressFeatureHandler> addressFeatureHandlerProvider,
      Provider<LocationEventTracker> locationEventTrackerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationInputConfiguration> inputConfigurationProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider) {
    // A new factory object is returned on every call; create does no caching of its own.
    return new LocationViewModelFactory_Factory(locationServiceProvider, getPostcodeUseCaseProvider, recentSearchManagerProvider, suggestionSourceCheckerProvider, addressFeatureHandlerProvider, locationEventTrackerProvider, coroutineContextsProvider, inputConfigurationProvider, mobileServicesCheckerProvider);
  }

  public static LocationViewModelFactory newInstance(LocationService locationService,
      GetPostcodeUseCase getPostcodeUseCase, RecentSearchManager recentSearchManager,
      SuggestionSourceChecker suggestionSourceChecker,
      LocationSearchAddressFeatureHandler addressFeatureHandler,
      LocationEventTracker locationEventTracker, CoroutineContexts coroutineContexts,
      LocationInputConfiguration inputConfiguration, MobileServicesChecker mobileServicesChecker) {
    // Static, so a caller that already has all nine values can build the factory directly. The
    // argument order must match the constructor's parameter order, since that is how values reach
    // the right parameters.
    return new LocationViewModelFactory(locationService, getPostcodeUseCase, recentSearchManager, suggestionSourceChecker, addressFeatureHandler, locationEventTracker, coroutineContexts, inputConfiguration, mobileServicesChecker);
  }
}
