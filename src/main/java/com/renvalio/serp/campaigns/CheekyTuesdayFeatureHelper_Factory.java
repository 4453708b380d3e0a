/*
 * Builds CheekyTuesdayFeatureHelper objects for Dagger from four dependencies: the offers feature,
 * the promo text feature, the banner feature and a FeatureFlagManager. The constructor and
 * create() only store the four providers, and nothing is resolved then. get() resolves each
 * provider and hands the results to newInstance, which calls the helper's constructor with the
 * same argument order. If the helper's constructor changes its parameters, the constructor,
 * create(), get() and newInstance here must all change with it.
 */
package com.renvalio.serp.campaigns;

import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpPromoTextFeature;
import com.renvalio.serp.featureflags.CheekyTuesdayBannerFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheekyTuesdayFeatureHelper_Factory implements Factory<CheekyTuesdayFeatureHelper> {
  private final Provider<CheekyTuesdaySerpOffersFeature> offersFeatureProvider;

  private final Provider<CheekyTuesdaySerpPromoTextFeature> promoTextFeatureProvider;

  private final Provider<CheekyTuesdayBannerFeature> bannerFeatureProvider;

  /**
   * The flag manager is always passed last, after the three feature objects.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheekyTuesdayFeatureHelper_Factory(
      Provider<CheekyTuesdaySerpOffersFeature> offersFeatureProvider,
      Provider<CheekyTuesdaySerpPromoTextFeature> promoTextFeatureProvider,
      Provider<CheekyTuesdayBannerFeature> bannerFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.offersFeatureProvider = offersFeatureProvider;
    this.promoTextFeatureProvider = promoTextFeatureProvider;
    this.bannerFeatureProvider = bannerFeatureProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheekyTuesdayFeatureHelper get() {
    // Java evaluates these arguments left to right: offers, promo text, banner, then flag manager.
    // If one provider throws, the providers after it are not asked and no helper is built.
    return newInstance(offersFeatureProvider.get(), promoTextFeatureProvider.get(), bannerFeatureProvider.get(), featureFlagManagerProvider.get());
  }

  public static CheekyTuesdayFeatureHelper_Factory create(
      Provider<CheekyTuesdaySerpOffersFeature> offersFeatureProvider,
      Provider<CheekyTuesdaySerpPromoTextFeature> promoTextFeatureProvider,
      Provider<CheekyTuesdayBannerFeature> bannerFeatureProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    // Only wraps the providers; the four values are fetched later, once per get() call.
    return new CheekyTuesdayFeatureHelper_Factory(offersFeatureProvider, promoTextFeatureProvider, bannerFeatureProvider, featureFlagManagerProvider);
  }

  public static CheekyTuesdayFeatureHelper newInstance(
      CheekyTuesdaySerpOffersFeature offersFeature,
      CheekyTuesdaySerpPromoTextFeature promoTextFeature, CheekyTuesdayBannerFeature bannerFeature,
      FeatureFlagManager featureFlagManager) {
    // Direct construction path for callers that already hold all four dependencies, bypassing the
    // providers.
    return new CheekyTuesdayFeatureHelper(offersFeature, promoTextFeature, bannerFeature, featureFlagManager);
  }
}
