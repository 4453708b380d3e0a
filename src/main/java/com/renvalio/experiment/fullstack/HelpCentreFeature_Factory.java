/*
 * Supplies HelpCentreFeature objects to the Dagger graph from an experiment manager, a feature
 * flag manager and a country code. Construction is split into create, which captures the three
 * providers, and get, which resolves them and delegates to newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreFeature_Factory implements Factory<HelpCentreFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Only stores the providers; no dependency is looked up while the factory is being built, so
   * wiring it into the graph does not force early resolution.
   */
  public HelpCentreFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Each call yields a distinct HelpCentreFeature; the three provider lookups happen left to right
   * before the constructor runs.
   */
  @Override
  public HelpCentreFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static HelpCentreFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new HelpCentreFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static HelpCentreFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new HelpCentreFeature(experimentManager, featureFlagManager, countryCode);
  }
}
