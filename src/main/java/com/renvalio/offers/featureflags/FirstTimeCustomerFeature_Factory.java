/*
 * Creates FirstTimeCustomerFeature objects for Dagger from an ExperimentManager and a
 * FeatureFlagManager. get() reads one value from each stored provider and forwards both to
 * newInstance(), which calls the constructor. No instance is kept, so each get() returns a new
 * object.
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
public final class FirstTimeCustomerFeature_Factory implements Factory<FirstTimeCustomerFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public FirstTimeCustomerFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public FirstTimeCustomerFeature get() {
    // The experiment manager is fetched before the feature flag manager, matching the
    // constructor's parameter order.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  // Only stores the providers; none of them is called until get() runs.
  public static FirstTimeCustomerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new FirstTimeCustomerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static FirstTimeCustomerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new FirstTimeCustomerFeature(experimentManager, featureFlagManager);
  }
}
