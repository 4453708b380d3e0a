/*
 * Produces OrderTrackingFeedbackFeature objects for Dagger from three providers: experiment
 * manager, feature flag manager and country code. Each provider is held unresolved until get is
 * called. get then fetches all three in argument order and builds the feature through newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderTrackingFeedbackFeature_Factory implements Factory<OrderTrackingFeedbackFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The country code comes from a provider like the managers, so it is requested again at every
   * get call rather than captured when the factory is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public OrderTrackingFeedbackFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public OrderTrackingFeedbackFeature get() {
    // Every call resolves the providers afresh and constructs a new feature. Whether the managers
    // or country code are shared between features depends only on what the providers return.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  /**
   * Returns a new factory holding the same three providers, with the same effect as calling the
   * public constructor.
   */
  public static OrderTrackingFeedbackFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new OrderTrackingFeedbackFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static OrderTrackingFeedbackFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new OrderTrackingFeedbackFeature(experimentManager, featureFlagManager, countryCode);
  }
}
