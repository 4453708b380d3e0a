/*
 * Builds AllergyReminderDialogFeature objects from an ExperimentManager and a FeatureFlagManager.
 * Providers for both are captured once at construction. Each get() resolves them and hands the
 * results to newInstance(), which calls the feature's constructor directly, so code that already
 * holds the two managers can skip the providers.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllergyReminderDialogFeature_Factory implements Factory<AllergyReminderDialogFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public AllergyReminderDialogFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public AllergyReminderDialogFeature get() {
    // Arguments are evaluated left to right, so the experiment manager is fetched before the
    // feature flag manager; a null provider stored earlier fails here, not at construction.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static AllergyReminderDialogFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new AllergyReminderDialogFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static AllergyReminderDialogFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new AllergyReminderDialogFeature(experimentManager, featureFlagManager);
  }
}
