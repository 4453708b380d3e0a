/*
 * Builds an ImmediateApplicationBootstrapper by resolving nineteen dependencies and passing them
 * to JEApplicationModule.providesImmediateApplicationBootstrapper. The constructor, or create,
 * stores the module and one Provider per dependency. Then get resolves all nineteen in parameter
 * order and delegates to the static helper, which calls the module and throws if it returns null.
 * One input is a BootstrapDependenciesThatNeedExpManagerReady, so building this bootstrapper also
 * requires that object to be resolvable in the same graph. No instance is cached here; each get
 * repeats every step.
 */
package com.renvalio.app.di;

import android.app.Application;

import com.renvalio.analytics.AnalyticsConfig;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.gtm.BootstrapGtmSdk;
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.app.BootstrapDependenciesThatNeedExpManagerReady;
import com.renvalio.app.BootstrapPreferences;
import com.renvalio.app.ImmediateApplicationBootstrapper;
import com.renvalio.app.OptionalTrackingHelper;
import com.renvalio.app.extensions.AppStatusActivityLifecycleCallbacks;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.instabug.InstabugManager;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.location.api.db.LegacyLocationDatabaseMigrator;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory it can be used wherever a Provider of ImmediateApplicationBootstrapper is
 * expected; caching, if any, comes from a wrapper around it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvidesImmediateApplicationBootstrapperFactory implements Factory<ImmediateApplicationBootstrapper> {
  // The module object whose provides method does the construction; it is shared across all get
  // calls.
  private final JEApplicationModule module;

  // Each Provider field is resolved on every get call; whether it returns a fresh or a shared
  // instance is decided by its own binding.
  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  // Despite the name, this field is a Provider that yields an AuthStateProvider; get calls it once
  // per build and passes the AuthStateProvider to the module.
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  private final Provider<SnowPlowTracker> snowPlowTrackerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<AnalyticsConfig> analyticsConfigProvider;

  private final Provider<OptionalTrackingHelper> optionalTrackingHelperProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  // Yields the BootstrapDependenciesThatNeedExpManagerReady input; if it is backed by
  // JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory, each get here
  // also resolves that factory's nine dependencies, and an exception from any of them propagates
  // out of this get.
  private final Provider<BootstrapDependenciesThatNeedExpManagerReady> bootstrapDependenciesProvider;

  private final Provider<LegacyLocationDatabaseMigrator> legacyLocationDatabaseMigratorProvider;

  private final Provider<AppStatusActivityLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  // Like authStateProvider, the name matches the wrapped type: this is a Provider whose get
  // returns a RavelinIdProvider, which is what the module receives.
  private final Provider<RavelinIdProvider> ravelinIdProvider;

  private final Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider;

  private final Provider<InstabugManager> instabugManagerProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  // The argument order here must match create and the static helper; since all nineteen dependency
  // types differ, a reordering is caught at compile time rather than silently swapping values.
  public JEApplicationModule_ProvidesImmediateApplicationBootstrapperFactory(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<SnowPlowTracker> snowPlowTrackerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<OptionalTrackingHelper> optionalTrackingHelperProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<BootstrapDependenciesThatNeedExpManagerReady> bootstrapDependenciesProvider,
      Provider<LegacyLocationDatabaseMigrator> legacyLocationDatabaseMigratorProvider,
      Provider<AppStatusActivityLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<RavelinIdProvider> ravelinIdProvider,
      Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider,
      Provider<InstabugManager> instabugManagerProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    // Stores every reference without null checks; a null Provider is only noticed when get
    // dereferences it.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authStateProvider = authStateProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.optionalTrackingHelperProvider = optionalTrackingHelperProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.bootstrapDependenciesProvider = bootstrapDependenciesProvider;
    this.legacyLocationDatabaseMigratorProvider = legacyLocationDatabaseMigratorProvider;
    this.appStatusActivityLifecycleCallbacksProvider = appStatusActivityLifecycleCallbacksProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.ravelinIdProvider = ravelinIdProvider;
    this.bootstrapGtmSdkProvider = bootstrapGtmSdkProvider;
    this.instabugManagerProvider = instabugManagerProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
  }

  @Override
  public ImmediateApplicationBootstrapper get() {
    // Arguments evaluate left to right, so application is resolved first and stampCardsFeature
    // last, with bootstrapDependencies twelfth, after renvaLioPreferences; if any Provider throws,
    // the remaining ones are skipped and no bootstrapper is built.
    return providesImmediateApplicationBootstrapper(module, applicationProvider.get(), countryCodeProvider.get(), authStateProvider.get(), crashLoggerProvider.get(), bootstrapPreferencesProvider.get(), snowPlowTrackerProvider.get(), networkConfigurationProvider.get(), analyticsConfigProvider.get(), optionalTrackingHelperProvider.get(), renvaLioPreferencesProvider.get(), bootstrapDependenciesProvider.get(), legacyLocationDatabaseMigratorProvider.get(), appStatusActivityLifecycleCallbacksProvider.get(), coroutineContextsProvider.get(), ravelinIdProvider.get(), bootstrapGtmSdkProvider.get(), instabugManagerProvider.get(), optionalTrackingManagerProvider.get(), stampCardsFeatureProvider.get());
  }

  // Static counterpart of the constructor; it takes the module plus nineteen Providers, twenty
  // arguments in all, and returns a new factory on each call.
  public static JEApplicationModule_ProvidesImmediateApplicationBootstrapperFactory create(
      JEApplicationModule module, Provider<Application> applicationProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider,
      Provider<SnowPlowTracker> snowPlowTrackerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AnalyticsConfig> analyticsConfigProvider,
      Provider<OptionalTrackingHelper> optionalTrackingHelperProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<BootstrapDependenciesThatNeedExpManagerReady> bootstrapDependenciesProvider,
      Provider<LegacyLocationDatabaseMigrator> legacyLocationDatabaseMigratorProvider,
      Provider<AppStatusActivityLifecycleCallbacks> appStatusActivityLifecycleCallbacksProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<RavelinIdProvider> ravelinIdProvider, Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider,
      Provider<InstabugManager> instabugManagerProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    // Forwards the twenty arguments positionally to the constructor, so create and the constructor
    // share one parameter order; a new dependency has to be inserted at the same position here, in
    // the constructor, in get and in the static helper.
    return new JEApplicationModule_ProvidesImmediateApplicationBootstrapperFactory(module, applicationProvider, countryCodeProvider, authStateProvider, crashLoggerProvider, bootstrapPreferencesProvider, snowPlowTrackerProvider, networkConfigurationProvider, analyticsConfigProvider, optionalTrackingHelperProvider, renvaLioPreferencesProvider, bootstrapDependenciesProvider, legacyLocationDatabaseMigratorProvider, appStatusActivityLifecycleCallbacksProvider, coroutineContextsProvider, ravelinIdProvider, bootstrapGtmSdkProvider, instabugManagerProvider, optionalTrackingManagerProvider, stampCardsFeatureProvider);
  }

  // Accepts already-resolved values, so code holding the nineteen instances can build the
  // bootstrapper without any Provider; here the parameters authStateProvider and ravelinIdProvider
  // are the AuthStateProvider and RavelinIdProvider objects themselves, not Providers.
  public static ImmediateApplicationBootstrapper providesImmediateApplicationBootstrapper(
      JEApplicationModule module, Application application, CountryCode countryCode,
      AuthStateProvider authStateProvider, CrashLogger crashLogger,
      BootstrapPreferences bootstrapPreferences, SnowPlowTracker snowPlowTracker,
      NetworkConfiguration networkConfiguration, AnalyticsConfig analyticsConfig,
      OptionalTrackingHelper optionalTrackingHelper, RenvaLioPreferences renvaLioPreferences,
      BootstrapDependenciesThatNeedExpManagerReady bootstrapDependencies,
      LegacyLocationDatabaseMigrator legacyLocationDatabaseMigrator,
      AppStatusActivityLifecycleCallbacks appStatusActivityLifecycleCallbacks,
      CoroutineContexts coroutineContexts, RavelinIdProvider ravelinIdProvider,
      BootstrapGtmSdk bootstrapGtmSdk, InstabugManager instabugManager,
      OptionalTrackingManager optionalTrackingManager, StampCardsFeature stampCardsFeature) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(module.providesImmediateApplicationBootstrapper(application, countryCode, authStateProvider, crashLogger, bootstrapPreferences, snowPlowTracker, networkConfiguration, analyticsConfig, optionalTrackingHelper, renvaLioPreferences, bootstrapDependencies, legacyLocationDatabaseMigrator, appStatusActivityLifecycleCallbacks, coroutineContexts, ravelinIdProvider, bootstrapGtmSdk, instabugManager, optionalTrackingManager, stampCardsFeature));
  }
}
