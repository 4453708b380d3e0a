/*
 * Supplies OffersActivity.HeaderDelegate by passing the sushi header feature and two lazily built
 * delegates to OfferProviderModule. The static providesHeaderDelegate is the path
 * DaggerOffersComponent calls directly, while get serves callers that hold this factory. Both end
 * in the module method and fail with a NullPointerException if it returns null.
 */
package com.renvalio.offers.di;

import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature;
import com.renvalio.offers.ui.OffersActivity;
import com.renvalio.offers.ui.header.OffersActivityHairyTacosHeaderDelegate;
import com.renvalio.offers.ui.header.OffersActivitySushiHeaderDelegate;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OfferProviderModule_ProvidesHeaderDelegateFactory implements Factory<OffersActivity.HeaderDelegate> {
  private final Provider<ForYouSushiHeaderFeature> featureProvider;

  private final Provider<OffersActivitySushiHeaderDelegate> sushiHeaderDelegateProvider;

  private final Provider<OffersActivityHairyTacosHeaderDelegate> hairyTacosHeaderDelegateProvider;

  public OfferProviderModule_ProvidesHeaderDelegateFactory(
      Provider<ForYouSushiHeaderFeature> featureProvider,
      Provider<OffersActivitySushiHeaderDelegate> sushiHeaderDelegateProvider,
      Provider<OffersActivityHairyTacosHeaderDelegate> hairyTacosHeaderDelegateProvider) {
    this.featureProvider = featureProvider;
    this.sushiHeaderDelegateProvider = sushiHeaderDelegateProvider;
    this.hairyTacosHeaderDelegateProvider = hairyTacosHeaderDelegateProvider;
  }

  @Override
  public OffersActivity.HeaderDelegate get() {
    // The feature is resolved now, but each delegate provider is wrapped in a new
    // DoubleCheck.lazy. So neither delegate is built until it is asked for, and caching lasts only
    // for the Lazy made in this call.
    return providesHeaderDelegate(featureProvider.get(), DoubleCheck.lazy(sushiHeaderDelegateProvider), DoubleCheck.lazy(hairyTacosHeaderDelegateProvider));
  }

  public static OfferProviderModule_ProvidesHeaderDelegateFactory create(
      Provider<ForYouSushiHeaderFeature> featureProvider,
      Provider<OffersActivitySushiHeaderDelegate> sushiHeaderDelegateProvider,
      Provider<OffersActivityHairyTacosHeaderDelegate> hairyTacosHeaderDelegateProvider) {
    return new OfferProviderModule_ProvidesHeaderDelegateFactory(featureProvider, sushiHeaderDelegateProvider, hairyTacosHeaderDelegateProvider);
  }

  /**
   * The delegates arrive as Lazy values, so they stay unbuilt until the module method calls get on
   * one of them.
   */
  public static OffersActivity.HeaderDelegate providesHeaderDelegate(ForYouSushiHeaderFeature feature,
      Lazy<OffersActivitySushiHeaderDelegate> sushiHeaderDelegate,
      Lazy<OffersActivityHairyTacosHeaderDelegate> hairyTacosHeaderDelegate) {
    return Preconditions.checkNotNullFromProvides(OfferProviderModule.INSTANCE.providesHeaderDelegate(feature, sushiHeaderDelegate, hairyTacosHeaderDelegate));
  }
}
