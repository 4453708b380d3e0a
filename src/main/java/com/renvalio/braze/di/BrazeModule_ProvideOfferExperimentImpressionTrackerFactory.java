/*
 * Produces an OfferBrazeSynchronizationTracker through the module's
 * provideOfferExperimentImpressionTracker method. It gives the method a GrowthOfferFeature
 * resolved at get() time and leaves the Appboy provider unresolved.
 */
package com.renvalio.braze.di;

import com.appboy.Appboy;
import com.renvalio.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeModule_ProvideOfferExperimentImpressionTrackerFactory implements Factory<OfferBrazeSynchronizationTracker> {
  private final BrazeModule module;

  private final Provider<Appboy> appboyProvider;

  private final Provider<GrowthOfferFeature> growthOfferFeatureProvider;

  public BrazeModule_ProvideOfferExperimentImpressionTrackerFactory(BrazeModule module,
      Provider<Appboy> appboyProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider) {
    this.module = module;
    this.appboyProvider = appboyProvider;
    this.growthOfferFeatureProvider = growthOfferFeatureProvider;
  }

  @Override
  public OfferBrazeSynchronizationTracker get() {
    // growthOfferFeatureProvider is called on each get(), while appboyProvider is forwarded
    // without get(), so the tracker controls when Appboy is fetched.
    return provideOfferExperimentImpressionTracker(module, appboyProvider, growthOfferFeatureProvider.get());
  }

  public static BrazeModule_ProvideOfferExperimentImpressionTrackerFactory create(
      BrazeModule module, Provider<Appboy> appboyProvider,
      Provider<GrowthOfferFeature> growthOfferFeatureProvider) {
    return new BrazeModule_ProvideOfferExperimentImpressionTrackerFactory(module, appboyProvider, growthOfferFeatureProvider);
  }

  // Static path for a caller that already holds the feature; Appboy must still be passed as a
  // provider.
  public static OfferBrazeSynchronizationTracker provideOfferExperimentImpressionTracker(
      BrazeModule instance, Provider<Appboy> appboyProvider,
      GrowthOfferFeature growthOfferFeature) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfferExperimentImpressionTracker(appboyProvider, growthOfferFeature));
  }
}
