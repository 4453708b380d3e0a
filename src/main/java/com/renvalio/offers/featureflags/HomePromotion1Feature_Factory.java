/*
 * Creates HomePromotion1Feature objects for Dagger from SharedPreferences, an ExperimentManager
 * and a FeatureFlagManager. create() wraps the three providers. get() resolves all three at the
 * moment it is called and passes them to newInstance(), which calls the constructor. Nothing is
 * cached, so each get() builds a separate feature. Whether those features share one
 * SharedPreferences depends on the binding behind the provider.
 */
package com.renvalio.offers.featureflags;

import android.content.SharedPreferences;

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
public final class HomePromotion1Feature_Factory implements Factory<HomePromotion1Feature> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomePromotion1Feature_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomePromotion1Feature get() {
    // SharedPreferences is fetched first, then the two managers; a provider that throws stops the
    // remaining ones from being called.
    return newInstance(sharedPreferencesProvider.get(), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomePromotion1Feature_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomePromotion1Feature_Factory(sharedPreferencesProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  // Takes ready values, so the feature can be built with any SharedPreferences instance, not only
  // the one bound in the graph.
  public static HomePromotion1Feature newInstance(SharedPreferences sharedPreferences,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new HomePromotion1Feature(sharedPreferences, experimentManager, featureFlagManager);
  }
}
