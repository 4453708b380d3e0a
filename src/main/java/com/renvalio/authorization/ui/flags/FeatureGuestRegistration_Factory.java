/*
 * Supplies FeatureGuestRegistration instances to Dagger, pairing an ExperimentManager with a
 * FeatureFlagManager. The factory stores both providers when it is constructed. get() asks each
 * provider again and passes the pair to newInstance(). Because newInstance() always calls the
 * constructor, no instance is reused between get() calls.
 */
package com.renvalio.authorization.ui.flags;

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
public final class FeatureGuestRegistration_Factory implements Factory<FeatureGuestRegistration> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public FeatureGuestRegistration_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public FeatureGuestRegistration get() {
    // Both providers are queried on every call, so a provider that returns new objects gives each
    // feature its own managers, while a provider that returns one shared object gives them all the
    // same one.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static FeatureGuestRegistration_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new FeatureGuestRegistration_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static FeatureGuestRegistration newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new FeatureGuestRegistration(experimentManager, featureFlagManager);
  }
}
