/*
 * Produces BootstrapPreferences for the graph. get resolves each of the seven dependency providers
 * in parameter order and passes them, with the module, to the static helper. The helper calls the
 * module method and rejects a null result. Nothing is memoized, so every get resolves the
 * providers again and the module builds a new facade each time.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.app.BootstrapPreferences;
import com.renvalio.app.prefs.DebugPreferences;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JEApplicationModule_ProvideBootstrapPreferencesFactory implements Factory<BootstrapPreferences> {
  private final JEApplicationModule module;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  // Matches by position the @Named("CommonSharedPreferences") parameter of the module method, so
  // it must be wired to that qualified binding and not to the default SharedPreferences.
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SnowPlowTracker> snowPlowTrackerProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  // Only stores the providers. None is called until get, which keeps construction cheap and lets
  // the graph build factories before their dependencies are ready to resolve.
  public JEApplicationModule_ProvideBootstrapPreferencesFactory(JEApplicationModule module,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SnowPlowTracker> snowPlowTrackerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Application> applicationProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.preferencesProvider = preferencesProvider;
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.applicationProvider = applicationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public BootstrapPreferences get() {
    // get is called on all seven providers before the module is invoked, from left to right. If
    // any provider fails, the exception surfaces here and no facade is built.
    return provideBootstrapPreferences(module, renvaLioPreferencesProvider.get(), debugPreferencesProvider.get(), preferencesProvider.get(), snowPlowTrackerProvider.get(), networkConfigurationProvider.get(), applicationProvider.get(), crashLoggerProvider.get());
  }

  public static JEApplicationModule_ProvideBootstrapPreferencesFactory create(
      JEApplicationModule module, Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SnowPlowTracker> snowPlowTrackerProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Application> applicationProvider, Provider<CrashLogger> crashLoggerProvider) {
    // Equivalent to the constructor, offered as a static factory. The same provider order applies.
    return new JEApplicationModule_ProvideBootstrapPreferencesFactory(module, renvaLioPreferencesProvider, debugPreferencesProvider, preferencesProvider, snowPlowTrackerProvider, networkConfigurationProvider, applicationProvider, crashLoggerProvider);
  }

  public static BootstrapPreferences provideBootstrapPreferences(JEApplicationModule instance,
      RenvaLioPreferences renvaLioPreferences, DebugPreferences debugPreferences,
      SharedPreferences preferences, SnowPlowTracker snowPlowTracker,
      NetworkConfiguration networkConfiguration, Application application,
      CrashLogger crashLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, because
    // this binding is not declared nullable. The module builds the facade with new, so the check
    // does not fire for the method as written.
    return Preconditions.checkNotNullFromProvides(instance.provideBootstrapPreferences(renvaLioPreferences, debugPreferences, preferences, snowPlowTracker, networkConfiguration, application, crashLogger));
  }
}
