/*
 * Dagger Factory for ConfigurationFactory. create wraps a provider, newInstance builds directly
 * from a handler, and get combines the two.
 */
package com.renvalio.location.widget.input.configuration;

import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationFactory_Factory implements Factory<ConfigurationFactory> {
  private final Provider<LocationSearchAddressFeatureHandler> handlerProvider;

  public ConfigurationFactory_Factory(
      Provider<LocationSearchAddressFeatureHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ConfigurationFactory get() {
    // Pulls a handler from the provider and builds a new ConfigurationFactory on every call; this
    // class caches nothing.
    return newInstance(handlerProvider.get());
  }

  public static ConfigurationFactory_Factory create(
      Provider<LocationSearchAddressFeatureHandler> handlerProvider) {
    return new ConfigurationFactory_Factory(handlerProvider);
  }

  public static ConfigurationFactory newInstance(
      LocationSearchAddressFeatureHandler featureHandler) {
    return new ConfigurationFactory(featureHandler);
  }
}
