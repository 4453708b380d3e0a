/*
 * Supplies GlazeOrderHistoryFeature objects to the Dagger graph, built from an experiment manager,
 * a feature flag manager and a country code. The three providers are fixed when the factory is
 * created, and each get call turns them into values and forwards those to newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GlazeOrderHistoryFeature_Factory implements Factory<GlazeOrderHistoryFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The country code arrives through a provider like the managers, so its value is read at each
   * get call rather than once when the factory is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public GlazeOrderHistoryFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GlazeOrderHistoryFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static GlazeOrderHistoryFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GlazeOrderHistoryFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GlazeOrderHistoryFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new GlazeOrderHistoryFeature(experimentManager, featureFlagManager, countryCode);
  }
}
