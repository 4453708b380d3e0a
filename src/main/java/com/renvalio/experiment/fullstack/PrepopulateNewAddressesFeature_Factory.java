/*
 * Makes PrepopulateNewAddressesFeature instances for Dagger, pairing an ExperimentManager with a
 * FeatureFlagManager. The constructor and create only store providers. The managers are first
 * fetched when get runs, which then calls newInstance with them.
 */
package com.renvalio.experiment.fullstack;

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
public final class PrepopulateNewAddressesFeature_Factory implements Factory<PrepopulateNewAddressesFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  // Read only in get, with one call per created feature.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PrepopulateNewAddressesFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Equivalent to the public constructor.
  public static PrepopulateNewAddressesFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PrepopulateNewAddressesFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Direct construction path that does no lookup; a change to the feature's constructor signature
  // must be reflected here and in get.
  public static PrepopulateNewAddressesFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new PrepopulateNewAddressesFeature(experimentManager, featureFlagManager);
  }

  @Override
  public PrepopulateNewAddressesFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
