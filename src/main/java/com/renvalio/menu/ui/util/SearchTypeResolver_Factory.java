/*
 * Supplies SearchTypeResolver objects to Dagger, backed by a FeatureFlagManager provider that is
 * stored at construction and read on every get() call.
 */
package com.renvalio.menu.ui.util;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchTypeResolver_Factory implements Factory<SearchTypeResolver> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SearchTypeResolver_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static SearchTypeResolver_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SearchTypeResolver_Factory(featureFlagManagerProvider);
  }

  public static SearchTypeResolver newInstance(FeatureFlagManager featureFlagManager) {
    return new SearchTypeResolver(featureFlagManager);
  }

  @Override
  public SearchTypeResolver get() {
    // Each call yields a new resolver; whether the resolvers share one flag manager depends on
    // what the provider returns.
    return newInstance(featureFlagManagerProvider.get());
  }
}
