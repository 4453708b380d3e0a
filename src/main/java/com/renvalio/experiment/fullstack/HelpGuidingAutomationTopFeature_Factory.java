/*
 * Supplies HelpGuidingAutomationTopFeature objects to the Dagger graph, built from an experiment
 * manager, a feature flag manager and a country code. create packages the providers into a
 * factory, get resolves them on demand, and newInstance is the one spot that calls the
 * constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpGuidingAutomationTopFeature_Factory implements Factory<HelpGuidingAutomationTopFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The country code is resolved per get call, like the managers, rather than captured as a value
   * when the factory is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public HelpGuidingAutomationTopFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Provider calls run in argument order, so a failure in the experiment manager provider stops
   * the other two from being asked.
   */
  @Override
  public HelpGuidingAutomationTopFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static HelpGuidingAutomationTopFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new HelpGuidingAutomationTopFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static HelpGuidingAutomationTopFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new HelpGuidingAutomationTopFeature(experimentManager, featureFlagManager, countryCode);
  }
}
