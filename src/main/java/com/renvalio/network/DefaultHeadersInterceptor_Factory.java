/*
 * Produces a DefaultHeadersInterceptor from a NetworkConfiguration provider. The constructor or
 * create keeps the provider, and every get call resolves it and passes the result through
 * newInstance, which builds a new interceptor.
 */
package com.renvalio.network;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultHeadersInterceptor_Factory implements Factory<DefaultHeadersInterceptor> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public DefaultHeadersInterceptor_Factory(
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public DefaultHeadersInterceptor get() {
    // Gives a new interceptor on each call, holding whatever NetworkConfiguration the provider
    // returns at that moment.
    return newInstance(networkConfigurationProvider.get());
  }

  public static DefaultHeadersInterceptor_Factory create(
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new DefaultHeadersInterceptor_Factory(networkConfigurationProvider);
  }

  public static DefaultHeadersInterceptor newInstance(
      NetworkConfiguration networkConfiguration) {
    return new DefaultHeadersInterceptor(networkConfiguration);
  }
}
