/*
 * Supplies MenuBusyBannerTextFeature objects to the Dagger graph, built from an experiment
 * manager, a feature flag manager and a country code. create captures the three providers, get
 * resolves them left to right, and newInstance passes the values to the constructor in that same
 * order.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuBusyBannerTextFeature_Factory implements Factory<MenuBusyBannerTextFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The country code is read through its provider on each get call, so the feature receives the
   * value current when it is built, not when the factory was created.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public MenuBusyBannerTextFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MenuBusyBannerTextFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static MenuBusyBannerTextFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new MenuBusyBannerTextFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Callers holding all three values can build the feature here without any providers.
   */
  public static MenuBusyBannerTextFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new MenuBusyBannerTextFeature(experimentManager, featureFlagManager, countryCode);
  }
}
