/*
 * Produces PersonalisedTopCuisinesFeature instances for Dagger. The factory keeps one provider for
 * an ExperimentManager and one for a FeatureFlagManager. get reads both and forwards them through
 * newInstance to the constructor, which yields a new object per call.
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
public final class PersonalisedTopCuisinesFeature_Factory implements Factory<PersonalisedTopCuisinesFeature> {
  // Providers are held rather than managers, so the feature receives whatever each provider
  // returns at request time.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PersonalisedTopCuisinesFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Static counterpart of the constructor, taking the same providers in the same order.
  public static PersonalisedTopCuisinesFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PersonalisedTopCuisinesFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static PersonalisedTopCuisinesFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new PersonalisedTopCuisinesFeature(experimentManager, featureFlagManager);
  }

  @Override
  public PersonalisedTopCuisinesFeature get() {
    // Reads the providers in argument order; an exception from either propagates out of get and no
    // feature is built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
