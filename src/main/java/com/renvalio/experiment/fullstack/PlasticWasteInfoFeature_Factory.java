/*
 * Supplies PlasticWasteInfoFeature objects to Dagger from an ExperimentManager and a
 * FeatureFlagManager, resolved through providers each time get is invoked.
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
public final class PlasticWasteInfoFeature_Factory implements Factory<PlasticWasteInfoFeature> {
  // Final provider references assigned once in the constructor; the factory keeps no other state.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PlasticWasteInfoFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static PlasticWasteInfoFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PlasticWasteInfoFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Can be called with managers already in hand, which skips the provider lookup; get goes through
  // it too, so construction has one path.
  public static PlasticWasteInfoFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new PlasticWasteInfoFeature(experimentManager, featureFlagManager);
  }

  @Override
  public PlasticWasteInfoFeature get() {
    // If the experiment manager provider throws, the flag manager provider is never called,
    // because arguments are evaluated left to right.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
