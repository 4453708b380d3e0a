/*
 * Builds PermanentOffersInboxFeature objects for Dagger from three dependencies: an
 * ExperimentManager, a FeatureFlagManager and a CountryCode. Unlike the two-argument factories
 * beside it, it also keeps a CountryCode provider. get resolves all three in order before handing
 * them to newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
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
public final class PermanentOffersInboxFeature_Factory implements Factory<PermanentOffersInboxFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Third dependency; the country code is looked up on every get rather than captured when the
  // factory is built.
  private final Provider<CountryCode> countryCodeProvider;

  public PermanentOffersInboxFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static PermanentOffersInboxFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new PermanentOffersInboxFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  // The parameter order here (experiment manager, flag manager, country code) is the order in
  // which get passes resolved values and in which the feature's constructor takes them.
  public static PermanentOffersInboxFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new PermanentOffersInboxFeature(experimentManager, featureFlagManager, countryCode);
  }

  @Override
  public PermanentOffersInboxFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }
}
