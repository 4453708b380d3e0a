/*
 * Builds HomePromotionEuro2020UseCase objects from a feature object and Android Resources. get
 * reads both providers and passes the values to newInstance, which calls the constructor.
 */
package com.renvalio.home.euro2020;

import android.content.res.Resources;

import com.renvalio.offers.featureflags.HomePromotionEuro2020Feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePromotionEuro2020UseCase_Factory implements Factory<HomePromotionEuro2020UseCase> {
  private final Provider<HomePromotionEuro2020Feature> featureProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Holds the providers unresolved, so the feature and Resources are fetched again on every get
   * call rather than once here.
   */
  public HomePromotionEuro2020UseCase_Factory(Provider<HomePromotionEuro2020Feature> featureProvider,
      Provider<Resources> resourcesProvider) {
    this.featureProvider = featureProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomePromotionEuro2020UseCase get() {
    return newInstance(featureProvider.get(), resourcesProvider.get());
  }

  public static HomePromotionEuro2020UseCase_Factory create(
      Provider<HomePromotionEuro2020Feature> featureProvider,
      Provider<Resources> resourcesProvider) {
    return new HomePromotionEuro2020UseCase_Factory(featureProvider, resourcesProvider);
  }

  /**
   * Direct construction for callers that already have the feature and Resources; this method adds
   * no null check of its own.
   */
  public static HomePromotionEuro2020UseCase newInstance(HomePromotionEuro2020Feature feature,
      Resources resources) {
    return new HomePromotionEuro2020UseCase(feature, resources);
  }
}
