/*
 * Builds MarketingConsentFeature objects for a Dagger graph from an ExperimentManager provider and
 * a FeatureFlagManager provider. create or the constructor stores both providers without calling
 * them. Each get asks each provider for a value, the experiment manager first, then builds a new
 * feature through newInstance. The factory holds no feature between calls.
 */
package com.renvalio.checkout.featureflags;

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
public final class MarketingConsentFeature_Factory implements Factory<MarketingConsentFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MarketingConsentFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MarketingConsentFeature get() {
    // Both managers are fetched on every call. Any reuse of a manager depends on what its provider
    // returns, not on this factory.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MarketingConsentFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MarketingConsentFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Builds a feature straight from managers already in hand. The experiment manager comes first,
  // as in the feature constructor.
  public static MarketingConsentFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MarketingConsentFeature(experimentManager, featureFlagManager);
  }
}
