/*
 * Builds an OffersViewModel from an Appboy client, CardAnalytics and an AuthStateProvider. get()
 * reads the three providers in that order and passes the values to newInstance, which calls the
 * constructor, so each get() produces a separate view model. Any reuse of a view model has to come
 * from whatever holds it, not from this factory.
 */
package com.renvalio.offers.ui.contentcards;

import com.appboy.Appboy;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.offers.analytics.CardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardAnalytics> cardAnalyticsProvider;

  /**
   * The name is a Provider of the AuthStateProvider type, which is why "Provider" appears twice.
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  public OffersViewModel_Factory(Provider<Appboy> appboyProvider,
      Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    this.appboyProvider = appboyProvider;
    this.cardAnalyticsProvider = cardAnalyticsProvider;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  @Override
  public OffersViewModel get() {
    return newInstance(appboyProvider.get(), cardAnalyticsProvider.get(), authStateProviderProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<Appboy> appboyProvider,
      Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    return new OffersViewModel_Factory(appboyProvider, cardAnalyticsProvider, authStateProviderProvider);
  }

  public static OffersViewModel newInstance(Appboy appboy, CardAnalytics cardAnalytics,
      AuthStateProvider authStateProvider) {
    return new OffersViewModel(appboy, cardAnalytics, authStateProvider);
  }
}
