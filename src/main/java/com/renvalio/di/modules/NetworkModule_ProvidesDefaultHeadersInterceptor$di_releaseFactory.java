/*
 * Provides the RestApiHeadersInterceptor that NetworkModule builds from a NetworkConfiguration and
 * SharedPreferences. get() pulls both values from their providers and passes them to the static
 * method. That method forwards to the module and fails with NullPointerException if the module
 * yields null. The same static method can be called directly when both dependencies are already at
 * hand.
 */
package com.renvalio.di.modules;

import android.content.SharedPreferences;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.RestApiHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory implements Factory<RestApiHeadersInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Java evaluates arguments left to right, so the configuration provider is queried before the
   * preferences provider, and both are queried on every call.
   */
  @Override
  public RestApiHeadersInterceptor get() {
    return providesDefaultHeadersInterceptor$di_release(module, networkConfigurationProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Does the same as the constructor: it keeps the providers without calling them, so nothing is
   * built until get() runs.
   */
  public static NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory(module, networkConfigurationProvider, sharedPreferencesProvider);
  }

  /**
   * Adds nothing to the module's result beyond rejecting null with NullPointerException.
   */
  public static RestApiHeadersInterceptor providesDefaultHeadersInterceptor$di_release(
      NetworkModule instance, NetworkConfiguration networkConfiguration,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultHeadersInterceptor$di_release(networkConfiguration, sharedPreferences));
  }
}
