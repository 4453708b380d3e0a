/*
 * Supplies DeliveryAddressPostcodeOptionalFeature instances that take an ExperimentManager and a
 * FeatureFlagManager. It stores one provider for each at construction. get() resolves both and
 * passes them to newInstance(), which calls the feature's constructor with the same two arguments
 * in the same order.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeliveryAddressPostcodeOptionalFeature_Factory implements Factory<DeliveryAddressPostcodeOptionalFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Providers are captured, not called, so the managers need not exist yet when the factory is
   * created.
   */
  public DeliveryAddressPostcodeOptionalFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DeliveryAddressPostcodeOptionalFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static DeliveryAddressPostcodeOptionalFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DeliveryAddressPostcodeOptionalFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Keep this signature in step with the feature's constructor, since this is the one place in the
   * class that calls it.
   */
  public static DeliveryAddressPostcodeOptionalFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new DeliveryAddressPostcodeOptionalFeature(experimentManager, featureFlagManager);
  }
}
