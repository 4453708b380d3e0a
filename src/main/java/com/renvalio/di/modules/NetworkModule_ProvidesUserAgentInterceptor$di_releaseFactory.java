/*
 * Creates a UserAgentInterceptor from a NetworkConfiguration by calling
 * NetworkModule.providesUserAgentInterceptor$di_release. get reads the configuration from its
 * Provider on each call and passes it, with the stored module, to the static helper, which rejects
 * a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.network.UserAgentInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory implements Factory<UserAgentInterceptor> {
  private final NetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The configuration is read on every get rather than at construction, so the interceptor is
    // built with whatever the Provider returns at that moment.
    return providesUserAgentInterceptor$di_release(module, networkConfigurationProvider.get());
  }

  public static NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory create(
      NetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory(module, networkConfigurationProvider);
  }

  public static UserAgentInterceptor providesUserAgentInterceptor$di_release(NetworkModule instance,
      NetworkConfiguration networkConfig) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAgentInterceptor$di_release(networkConfig));
  }
}
