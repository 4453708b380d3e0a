/*
 * Makes OrdersCookNowEventFeature instances for Dagger out of an experiment manager and a feature
 * flag manager. The constructor and create both just capture the two providers. get resolves them
 * and delegates to newInstance, which holds the single call to the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersCookNowEventFeature_Factory implements Factory<OrdersCookNowEventFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Does no resolution here: nothing is requested from either provider until get is first called.
   */
  public OrdersCookNowEventFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OrdersCookNowEventFeature get() {
    // The two providers are resolved on every call, experiment manager first, and the pair goes to
    // newInstance, so each call yields a new feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OrdersCookNowEventFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OrdersCookNowEventFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OrdersCookNowEventFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OrdersCookNowEventFeature(experimentManager, featureFlagManager);
  }
}
