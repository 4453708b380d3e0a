/*
 * Builds StampsViewModel objects from three providers: an Appboy client, CardAnalytics and an
 * AuthStateProvider. get resolves all three and passes them to newInstance, which calls the view
 * model constructor directly.
 */
package com.renvalio.offers.ui.stamps;

import com.appboy.Appboy;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.offers.analytics.CardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StampsViewModel_Factory implements Factory<StampsViewModel> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardAnalytics> cardAnalyticsProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, but it still holds a Provider of
   * AuthStateProvider rather than the value.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public StampsViewModel_Factory(
      Provider<Appboy> appboyProvider,
      Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.appboyProvider = appboyProvider;
    this.cardAnalyticsProvider = cardAnalyticsProvider;
    this.authStateProvider = authStateProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate StampsViewModel with freshly resolved
   * arguments.
   */
  @Override
  public StampsViewModel get() {
    return newInstance(appboyProvider.get(), cardAnalyticsProvider.get(), authStateProvider.get());
  }

  public static StampsViewModel_Factory create(
      Provider<Appboy> appboyProvider,
      Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new StampsViewModel_Factory(appboyProvider, cardAnalyticsProvider, authStateProvider);
  }

  /**
   * The argument order mirrors the view model's constructor: appboy, then cardAnalytics, then
   * authStateProvider.
   */
  public static StampsViewModel newInstance(Appboy appboy, CardAnalytics cardAnalytics,
      AuthStateProvider authStateProvider) {
    return new StampsViewModel(appboy, cardAnalytics, authStateProvider);
  }
}
