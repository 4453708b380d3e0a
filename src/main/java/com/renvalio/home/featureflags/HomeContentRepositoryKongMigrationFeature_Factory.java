/*
 * Produces HomeContentRepositoryKongMigrationFeature objects from an ExperimentManager and a
 * FeatureFlagManager. The factory holds two providers. get resolves them in the order they are
 * declared and passes the results to newInstance, which calls the constructor, so every get yields
 * a separate object. create wraps the constructor for static wiring.
 */
package com.renvalio.home.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeContentRepositoryKongMigrationFeature_Factory implements Factory<HomeContentRepositoryKongMigrationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Only keeps references to the providers and defers resolution to get, so a provider that throws
   * does so on each get rather than when the factory is wired.
   */
  public HomeContentRepositoryKongMigrationFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeContentRepositoryKongMigrationFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeContentRepositoryKongMigrationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeContentRepositoryKongMigrationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * A static path for building the feature directly from managers that are already resolved.
   */
  public static HomeContentRepositoryKongMigrationFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new HomeContentRepositoryKongMigrationFeature(experimentManager, featureFlagManager);
  }
}
