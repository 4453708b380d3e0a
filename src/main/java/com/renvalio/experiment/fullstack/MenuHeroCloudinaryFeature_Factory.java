/*
 * Builds MenuHeroCloudinaryFeature objects for Dagger from three providers: an experiment manager,
 * a feature flag manager and a country code. The constructor or create only stores the providers.
 * get resolves them and passes the results to newInstance, which calls the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuHeroCloudinaryFeature_Factory implements Factory<MenuHeroCloudinaryFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public MenuHeroCloudinaryFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MenuHeroCloudinaryFeature get() {
    // Java evaluates arguments left to right, so the experiment manager is requested first and the
    // country code last. If any provider throws, the later ones are not called and no feature is
    // built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static MenuHeroCloudinaryFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new MenuHeroCloudinaryFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Takes the three objects directly rather than through providers, so a caller that already holds
   * them can build a feature without this factory.
   */
  public static MenuHeroCloudinaryFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new MenuHeroCloudinaryFeature(experimentManager, featureFlagManager, countryCode);
  }
}
