/*
 * Creates HomePromotion2Feature objects for Dagger from a country code, SharedPreferences, an
 * ExperimentManager and a FeatureFlagManager. Its four stored providers are resolved only when
 * get() runs. The values then go to newInstance(), which calls the constructor. Every get()
 * produces a new feature, and no state is kept between calls.
 */
package com.renvalio.offers.featureflags;

import android.content.SharedPreferences;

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
public final class HomePromotion2Feature_Factory implements Factory<HomePromotion2Feature> {
  // Of the four provider fields, this is the only one whose type is a plain configuration value
  // rather than a manager or preferences store.
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomePromotion2Feature_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomePromotion2Feature get() {
    // All four providers are queried in constructor order, country code first, preferences second,
    // then the two managers; if one of them throws, the later ones are never called.
    return newInstance(countryCodeProvider.get(), sharedPreferencesProvider.get(), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomePromotion2Feature_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomePromotion2Feature_Factory(countryCodeProvider, sharedPreferencesProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  // Accepts resolved arguments in the same order as the constructor, so the feature can be built
  // without any Provider.
  public static HomePromotion2Feature newInstance(CountryCode countryCode,
      SharedPreferences sharedPreferences, ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomePromotion2Feature(countryCode, sharedPreferences, experimentManager, featureFlagManager);
  }
}
