/*
 * Builds OrdersChapiHelpFeature objects for Dagger from an experiment manager, a feature flag
 * manager and a country code. All three arrive as providers that are stored unresolved. get
 * fetches each one in that order and forwards the results to newInstance, which calls new.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersChapiHelpFeature_Factory implements Factory<OrdersChapiHelpFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Held like the two manager providers and resolved last in get, after both managers have been
   * obtained.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public OrdersChapiHelpFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrdersChapiHelpFeature get() {
    // Three provider lookups happen on each call. A failure in any of them stops construction, and
    // any provider after it is not consulted.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static OrdersChapiHelpFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new OrdersChapiHelpFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Runs the feature's constructor with exactly the objects given and consults no provider, so
   * passing null values reaches the constructor unchanged.
   */
  public static OrdersChapiHelpFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new OrdersChapiHelpFeature(experimentManager, featureFlagManager, countryCode);
  }
}
