/*
 * Supplies instances of its feature class to the Dagger graph from an experiment manager and a
 * feature flag manager. create holds the two providers, get resolves them in that order, and
 * newInstance runs the constructor with the results.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GooglePayVoucherFeature_Factory implements Factory<GooglePayVoucherFeature> {
  /**
   * Both providers are final and set once in the constructor; a null one fails only when get
   * dereferences it.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public GooglePayVoucherFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GooglePayVoucherFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static GooglePayVoucherFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GooglePayVoucherFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Lets code with ready dependencies skip the providers entirely.
   */
  public static GooglePayVoucherFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new GooglePayVoucherFeature(experimentManager, featureFlagManager);
  }
}
