/*
 * Builds a CookiesPolicyStrategy for Dagger from an AppConfiguration reached through a Provider.
 * get() fetches the configuration and hands it to newInstance, so each call constructs a fresh
 * strategy.
 */
package com.renvalio.legal.strategy;

import com.renvalio.configuration.AppConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesPolicyStrategy_Factory implements Factory<CookiesPolicyStrategy> {
  private final Provider<AppConfiguration> configurationProvider;

  public CookiesPolicyStrategy_Factory(Provider<AppConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CookiesPolicyStrategy get() {
    // The provider is queried here rather than in the constructor, so the configuration is
    // resolved lazily, once per requested strategy.
    return newInstance(configurationProvider.get());
  }

  public static CookiesPolicyStrategy_Factory create(
      Provider<AppConfiguration> configurationProvider) {
    return new CookiesPolicyStrategy_Factory(configurationProvider);
  }

  public static CookiesPolicyStrategy newInstance(AppConfiguration configuration) {
    return new CookiesPolicyStrategy(configuration);
  }
}
