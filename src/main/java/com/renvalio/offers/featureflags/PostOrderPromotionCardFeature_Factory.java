/*
 * Creates PostOrderPromotionCardFeature objects for Dagger from a country code, an
 * ExperimentManager and a FeatureFlagManager. create() wraps the three providers. get() pulls one
 * value from each and passes them to newInstance(), which calls the constructor. No object is
 * kept, so each get() builds a new feature.
 */
package com.renvalio.offers.featureflags;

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
public final class PostOrderPromotionCardFeature_Factory implements Factory<PostOrderPromotionCardFeature> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PostOrderPromotionCardFeature_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PostOrderPromotionCardFeature get() {
    // The providers are resolved in constructor order, country code first; a provider that throws
    // prevents the later ones from being called.
    return newInstance(countryCodeProvider.get(), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static PostOrderPromotionCardFeature_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PostOrderPromotionCardFeature_Factory(countryCodeProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  // Accepts resolved values instead of providers, so the feature can be constructed directly from
  // a known country code and managers.
  public static PostOrderPromotionCardFeature newInstance(CountryCode countryCode,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new PostOrderPromotionCardFeature(countryCode, experimentManager, featureFlagManager);
  }
}
