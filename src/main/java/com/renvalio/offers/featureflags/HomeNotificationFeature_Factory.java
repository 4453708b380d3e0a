/*
 * Creates HomeNotificationFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. create() stores the two providers. get() resolves both and hands them to
 * newInstance(), which calls the constructor. Nothing is cached, so each call yields a fresh
 * feature.
 */
package com.renvalio.offers.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeNotificationFeature_Factory implements Factory<HomeNotificationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomeNotificationFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeNotificationFeature get() {
    // Both providers are resolved at call time, experiment manager first, and the values are
    // handed over directly.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeNotificationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeNotificationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Accepts resolved managers, so the feature can be built without going through the providers.
  public static HomeNotificationFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomeNotificationFeature(experimentManager, featureFlagManager);
  }
}
