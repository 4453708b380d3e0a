/*
 * Supplies MenuEtasFeature objects from two providers, one for an ExperimentManager and one for a
 * FeatureFlagManager. get() resolves both each time it runs and hands them to newInstance(). Two
 * get() calls therefore yield two separate feature objects, which can hold the same managers if
 * the providers return shared ones.
 */
package com.renvalio.menu.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuEtasFeature_Factory implements Factory<MenuEtasFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MenuEtasFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MenuEtasFeature get() {
    // If either provider throws, no feature object is built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MenuEtasFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // create() only calls the constructor and adds nothing else.
    return new MenuEtasFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static MenuEtasFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MenuEtasFeature(experimentManager, featureFlagManager);
  }
}
