/*
 * Constructs a RecentAddressesFeature directly from an ExperimentManager and a FeatureFlagManager,
 * not through a module method. A constructor never returns null, so there is no null check here.
 * The create method and the constructor only store the two providers; get resolves both and builds
 * a new RecentAddressesFeature every time.
 */
package com.renvalio.location.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentAddressesFeature_Factory implements Factory<RecentAddressesFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public RecentAddressesFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static RecentAddressesFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RecentAddressesFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static RecentAddressesFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    // Callers that already hold both managers can use this without providers, and get also goes
    // through it.
    return new RecentAddressesFeature(experimentManager, featureFlagManager);
  }

  @Override
  public RecentAddressesFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
