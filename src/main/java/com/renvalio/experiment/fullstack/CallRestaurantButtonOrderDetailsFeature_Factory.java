/*
 * Assembles CallRestaurantButtonOrderDetailsFeature from three dependencies: an ExperimentManager,
 * a FeatureFlagManager and a CountryCode. Providers for all three are held from construction.
 * get() resolves each one and passes them to newInstance(), which invokes the constructor with the
 * same argument order. Use create() or the constructor when only providers are at hand, and
 * newInstance() when the three values already exist.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CallRestaurantButtonOrderDetailsFeature_Factory implements Factory<CallRestaurantButtonOrderDetailsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The country code also comes through a provider, so its value is read when get() runs, not when
   * the factory is built.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public CallRestaurantButtonOrderDetailsFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CallRestaurantButtonOrderDetailsFeature get() {
    // Makes three provider lookups per call, left to right, and returns a new feature object every
    // time.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static CallRestaurantButtonOrderDetailsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CallRestaurantButtonOrderDetailsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static CallRestaurantButtonOrderDetailsFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    return new CallRestaurantButtonOrderDetailsFeature(experimentManager, featureFlagManager, countryCode);
  }
}
