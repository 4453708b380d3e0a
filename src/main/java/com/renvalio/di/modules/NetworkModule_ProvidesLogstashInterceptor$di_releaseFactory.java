/*
 * Builds a LogstashInterceptor through NetworkModule from a Kirk, a ConnectivityManager and a
 * NetworkErrorResponseMapper. The factory holds providers only. get() queries them in that order
 * and calls the static method, which forwards to the module and rejects a null interceptor with
 * NullPointerException.
 */
package com.renvalio.di.modules;

import android.net.ConnectivityManager;

import com.renvalio.kirk.Kirk;
import com.renvalio.network.LogstashInterceptor;
import com.renvalio.network.mapper.NetworkErrorResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory implements Factory<LogstashInterceptor> {
  private final NetworkModule module;

  private final Provider<Kirk> kirkProvider;

  /**
   * Queried on every get(), so each new interceptor receives whatever manager this provider
   * returns at that moment.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

  public NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(NetworkModule module,
      Provider<Kirk> kirkProvider, Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.networkErrorResponseMapperProvider = networkErrorResponseMapperProvider;
  }

  /**
   * Evaluates the providers left to right: Kirk, then the ConnectivityManager, then the mapper.
   * Any failure in an earlier provider stops the later ones from being called.
   */
  @Override
  public LogstashInterceptor get() {
    return providesLogstashInterceptor$di_release(module, kirkProvider.get(), connectivityManagerProvider.get(), networkErrorResponseMapperProvider.get());
  }

  public static NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<Kirk> kirkProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider) {
    return new NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory(module, kirkProvider, connectivityManagerProvider, networkErrorResponseMapperProvider);
  }

  /**
   * Passes all three dependencies to the module unchanged and throws NullPointerException if it
   * returns null.
   */
  public static LogstashInterceptor providesLogstashInterceptor$di_release(NetworkModule instance,
      Kirk kirk, ConnectivityManager connectivityManager,
      NetworkErrorResponseMapper networkErrorResponseMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogstashInterceptor$di_release(kirk, connectivityManager, networkErrorResponseMapper));
  }
}
