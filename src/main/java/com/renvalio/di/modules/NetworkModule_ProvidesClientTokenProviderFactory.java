/*
 * Supplies the ClientTokenProvider that NetworkModule builds from a ConnectivityChecker, a
 * KongTokenServiceClient, a boolean flag, the app preferences and a CrashLogger. get() resolves
 * the five dependencies and passes them through the static helper, which calls the module and
 * rejects a null result with NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.kong.KongTokenServiceClient;
import com.renvalio.logging.CrashLogger;
import com.renvalio.network.ClientTokenProvider;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesClientTokenProviderFactory
    implements Factory<ClientTokenProvider> {
  private final NetworkModule module;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Supplies the KongTokenServiceClient passed as the module's client argument.
   */
  private final Provider<KongTokenServiceClient> clientProvider;

  /**
   * Named cacheProvider but supplies a Boolean flag, not a Cache; the module receives it as the
   * primitive boolean parameter named cache.
   */
  private final Provider<Boolean> cacheProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvidesClientTokenProviderFactory(
      NetworkModule module,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KongTokenServiceClient> clientProvider,
      Provider<Boolean> cacheProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ClientTokenProvider get() {
    // cacheProvider.get() returns a Boolean that is unboxed into the helper's boolean parameter;
    // if that provider returned null, unboxing would throw NullPointerException before the module
    // is reached. For example, a provider bound to Boolean.TRUE yields cache == true in the module
    // call. Arguments are resolved left to right, connectivity checker first and crash logger
    // last.
    return providesClientTokenProvider(
        module,
        connectivityCheckerProvider.get(),
        clientProvider.get(),
        cacheProvider.get(),
        preferencesProvider.get(),
        crashLoggerProvider.get());
  }

  public static NetworkModule_ProvidesClientTokenProviderFactory create(
      NetworkModule module,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<KongTokenServiceClient> clientProvider,
      Provider<Boolean> cacheProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvidesClientTokenProviderFactory(
        module,
        connectivityCheckerProvider,
        clientProvider,
        cacheProvider,
        preferencesProvider,
        crashLoggerProvider);
  }

  /** Proxies {@link NetworkModule#providesClientTokenProvider(ConnectivityChecker, KongTokenServiceClient, boolean, RenvaLioPreferences, CrashLogger)}. */
  public static ClientTokenProvider providesClientTokenProvider(
      NetworkModule instance,
      ConnectivityChecker connectivityChecker,
      KongTokenServiceClient client,
      boolean cache,
      RenvaLioPreferences preferences,
      CrashLogger crashLogger) {
    // Only the returned ClientTokenProvider is checked; the inputs pass through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesClientTokenProvider(
        connectivityChecker, client, cache, preferences, crashLogger));
  }
}
