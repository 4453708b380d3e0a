/*
 * Supplies MarketingOptInFeature objects to the Dagger graph from an experiment manager and a
 * feature flag manager. get turns the two stored providers into values and passes them to
 * newInstance, which calls the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MarketingOptInFeature_Factory implements Factory<MarketingOptInFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MarketingOptInFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * No caching: each call yields a separate MarketingOptInFeature built from whatever the
   * providers return at that moment.
   */
  @Override
  public MarketingOptInFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving either one.
   */
  public static MarketingOptInFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MarketingOptInFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Lets callers with ready dependencies build the feature without a factory.
   */
  public static MarketingOptInFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MarketingOptInFeature(experimentManager, featureFlagManager);
  }
}
