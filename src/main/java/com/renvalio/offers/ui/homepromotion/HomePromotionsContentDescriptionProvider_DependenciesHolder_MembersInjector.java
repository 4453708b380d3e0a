/*
 * Fills the picasso, analytics and crashLogger fields of an existing
 * HomePromotionsContentDescriptionProvider.DependenciesHolder instead of constructing one.
 * injectMembers() is called on an instance made elsewhere; it reads each of the three providers
 * once and writes each result into the matching field through a static inject method. The static
 * methods can also be called on their own to set a single field. The fields are assigned directly,
 * so they must be visible from this package and must not be final.
 */
package com.renvalio.offers.ui.homepromotion;

import com.renvalio.logging.CrashLogger;
import com.renvalio.offers.analytics.CardAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector implements MembersInjector<HomePromotionsContentDescriptionProvider.DependenciesHolder> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<CardAnalytics> cardAnalyticsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.picassoProvider = picassoProvider;
    this.cardAnalyticsProvider = cardAnalyticsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<HomePromotionsContentDescriptionProvider.DependenciesHolder> create(
      Provider<Picasso> picassoProvider, Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new HomePromotionsContentDescriptionProvider_DependenciesHolder_MembersInjector(picassoProvider, cardAnalyticsProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(HomePromotionsContentDescriptionProvider.DependenciesHolder instance) {
    injectPicasso(instance, picassoProvider.get());
    injectAnalytics(instance, cardAnalyticsProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  // Names the fully qualified field that this method writes.
  @InjectedFieldSignature("com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider.DependenciesHolder.picasso")
  public static void injectPicasso(HomePromotionsContentDescriptionProvider.DependenciesHolder instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  // Writes the field named analytics, even though the provider and parameter are of type
  // CardAnalytics.
  @InjectedFieldSignature("com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider.DependenciesHolder.analytics")
  public static void injectAnalytics(HomePromotionsContentDescriptionProvider.DependenciesHolder instance,
      CardAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.renvalio.offers.ui.homepromotion.HomePromotionsContentDescriptionProvider.DependenciesHolder.crashLogger")
  public static void injectCrashLogger(HomePromotionsContentDescriptionProvider.DependenciesHolder instance,
      CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
