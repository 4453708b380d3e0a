/*
 * Supplies SerpDishSearchFeature instances to Dagger, each constructed from an ExperimentManager
 * and a FeatureFlagManager obtained from providers at request time.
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
public final class SerpDishSearchFeature_Factory implements Factory<SerpDishSearchFeature> {
  // Both provider fields are final, and the constructor is the only code that writes them.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SerpDishSearchFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static SerpDishSearchFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SerpDishSearchFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Lets a caller build the feature from managers it already holds; get reuses this method, so
  // both routes create the object the same way.
  public static SerpDishSearchFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new SerpDishSearchFeature(experimentManager, featureFlagManager);
  }

  @Override
  public SerpDishSearchFeature get() {
    // Repeated calls give distinct SerpDishSearchFeature objects, since newInstance always uses
    // new.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
