/*
 * Builds AppLaunchedUseCase objects for dependency injection from seventeen javax.inject.Provider
 * handles, looking them up only when an instance is asked for. The constructor and the static
 * create method just store the providers, so nothing is looked up until get() runs. get() asks
 * every provider for its current value in field order and passes the results to newInstance, which
 * is a plain constructor call. The same argument order therefore has to hold in the constructor,
 * create, get() and newInstance. No instance is cached here, so each get() returns a new
 * AppLaunchedUseCase.
 */
package com.renvalio.appsupport.tracker;

import android.content.SharedPreferences;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.GetReleaseTrack;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dataconsent.CookiesToAnalyticsMapper;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.utilities.Accessibility;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.compatibility.LocationCompatUtil;
import com.renvalio.utilities.permissions.PermissionsChecker;
import com.renvalio.utilities.ui.OrientationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory makes this a javax.inject.Provider<AppLaunchedUseCase> as
 * well. It therefore fits anywhere that type is expected, such as the last constructor argument of
 * ApplicationForegroundedObserver_Factory.
 */
@DaggerGenerated
public final class AppLaunchedUseCase_Factory implements Factory<AppLaunchedUseCase> {
  /**
   * All seventeen fields are final and set once in the constructor. They hold Providers rather
   * than values so that each lookup happens inside get(), and a provider that returns a new object
   * per call gives each use case its own dependency.
   */
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  /**
   * Android SharedPreferences is a dependency separate from the app preferences object above. The
   * two have different types and reach the use case as distinct constructor arguments.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<LocationCompatUtil> locationCompatUtilProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<OrientationProvider> orientationProviderProvider;

  private final Provider<RavelinIdProvider> ravelinIdProviderProvider;

  private final Provider<GetReleaseTrack> getReleaseTrackProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Accessibility> accessibilityProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the factory never
   * builds a dependency. A null provider is not rejected here and would only show up as a
   * NullPointerException the first time get() runs.
   */
  public AppLaunchedUseCase_Factory(Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationCompatUtil> locationCompatUtilProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<RavelinIdProvider> ravelinIdProviderProvider,
      Provider<GetReleaseTrack> getReleaseTrackProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Accessibility> accessibilityProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.cookiesToAnalyticsMapperProvider = cookiesToAnalyticsMapperProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationCompatUtilProvider = locationCompatUtilProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.orientationProviderProvider = orientationProviderProvider;
    this.ravelinIdProviderProvider = ravelinIdProviderProvider;
    this.getReleaseTrackProvider = getReleaseTrackProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public AppLaunchedUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in field order,
    // connectivity checker first and accessibility last. If any provider throws, the later ones
    // are never queried, no use case is built and the exception leaves get(). Example: calling
    // get() twice builds two use cases and queries each provider twice, thirty-four lookups in
    // all.
    return newInstance(connectivityCheckerProvider.get(), experimentManagerProvider.get(), renvaLioPreferencesProvider.get(), eventLoggerProvider.get(), authStateProviderProvider.get(), sharedPreferencesProvider.get(), cookiesToAnalyticsMapperProvider.get(), dataConsentOnHomeFeatureProvider.get(), consumerRepositoryProvider.get(), permissionsCheckerProvider.get(), locationCompatUtilProvider.get(), coroutineContextsProvider.get(), orientationProviderProvider.get(), ravelinIdProviderProvider.get(), getReleaseTrackProvider.get(), countryCodeProvider.get(), accessibilityProvider.get());
  }

  /**
   * Has the same effect as the constructor given the same seventeen providers in the same order;
   * it adds no validation and no caching.
   */
  public static AppLaunchedUseCase_Factory create(
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationCompatUtil> locationCompatUtilProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<OrientationProvider> orientationProviderProvider,
      Provider<RavelinIdProvider> ravelinIdProviderProvider,
      Provider<GetReleaseTrack> getReleaseTrackProvider, Provider<CountryCode> countryCodeProvider,
      Provider<Accessibility> accessibilityProvider) {
    return new AppLaunchedUseCase_Factory(connectivityCheckerProvider, experimentManagerProvider, renvaLioPreferencesProvider, eventLoggerProvider, authStateProviderProvider, sharedPreferencesProvider, cookiesToAnalyticsMapperProvider, dataConsentOnHomeFeatureProvider, consumerRepositoryProvider, permissionsCheckerProvider, locationCompatUtilProvider, coroutineContextsProvider, orientationProviderProvider, ravelinIdProviderProvider, getReleaseTrackProvider, countryCodeProvider, accessibilityProvider);
  }

  /**
   * Builds the use case straight from already resolved values, skipping the providers. The
   * parameter list mirrors the AppLaunchedUseCase constructor one for one. Adding, removing or
   * reordering a dependency there means the same change here, in get(), in create, in the
   * constructor and in the field list.
   */
  public static AppLaunchedUseCase newInstance(ConnectivityChecker connectivityChecker,
      ExperimentManager experimentManager, RenvaLioPreferences renvaLioPreferences,
      EventLogger eventLogger, AuthStateProvider authStateProvider,
      SharedPreferences sharedPreferences, CookiesToAnalyticsMapper cookiesToAnalyticsMapper,
      DataConsentOnHomeFeature dataConsentOnHomeFeature, ConsumerRepository consumerRepository,
      PermissionsChecker permissionsChecker, LocationCompatUtil locationCompatUtil,
      CoroutineContexts coroutineContexts, OrientationProvider orientationProvider,
      RavelinIdProvider ravelinIdProvider, GetReleaseTrack getReleaseTrack,
      CountryCode countryCode, Accessibility accessibility) {
    return new AppLaunchedUseCase(connectivityChecker, experimentManager, renvaLioPreferences, eventLogger, authStateProvider, sharedPreferences, cookiesToAnalyticsMapper, dataConsentOnHomeFeature, consumerRepository, permissionsChecker, locationCompatUtil, coroutineContexts, orientationProvider, ravelinIdProvider, getReleaseTrack, countryCode, accessibility);
  }
}
