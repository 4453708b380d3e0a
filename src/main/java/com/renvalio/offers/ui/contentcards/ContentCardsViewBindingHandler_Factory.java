/*
 * Builds a ContentCardsViewBindingHandler from five dependencies: an image loader, a Picasso
 * instance, card analytics, a crash logger and the ForYouSushiHeaderFeature flag. get() reads all
 * five providers in constructor order and hands the values to newInstance, which calls the
 * constructor. create() and the constructor only store providers, so no dependency is resolved
 * until get() runs.
 */
package com.renvalio.offers.ui.contentcards;

import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.featureflags.ForYouSushiHeaderFeature;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentCardsViewBindingHandler_Factory implements Factory<ContentCardsViewBindingHandler> {
  /**
   * Both an ImageLoader and a Picasso are required. They are separate bindings, and each get()
   * fetches them independently.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<CardAnalytics> cardAnalyticsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider;

  public ContentCardsViewBindingHandler_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<Picasso> picassoProvider, Provider<CardAnalytics> cardAnalyticsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.picassoProvider = picassoProvider;
    this.cardAnalyticsProvider = cardAnalyticsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.forYouSushiHeaderFeatureProvider = forYouSushiHeaderFeatureProvider;
  }

  @Override
  public ContentCardsViewBindingHandler get() {
    // Java evaluates the arguments left to right, so the image loader provider is queried first
    // and the feature flag provider last. A throwing provider stops construction before the later
    // ones are asked.
    return newInstance(imageLoaderProvider.get(), picassoProvider.get(), cardAnalyticsProvider.get(), crashLoggerProvider.get(), forYouSushiHeaderFeatureProvider.get());
  }

  public static ContentCardsViewBindingHandler_Factory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<Picasso> picassoProvider,
      Provider<CardAnalytics> cardAnalyticsProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<ForYouSushiHeaderFeature> forYouSushiHeaderFeatureProvider) {
    return new ContentCardsViewBindingHandler_Factory(imageLoaderProvider, picassoProvider, cardAnalyticsProvider, crashLoggerProvider, forYouSushiHeaderFeatureProvider);
  }

  /**
   * Lets a caller that already holds the five values, such as a test, build the handler without
   * providers.
   */
  public static ContentCardsViewBindingHandler newInstance(ImageLoader imageLoader,
      Picasso picasso, CardAnalytics cardAnalytics, CrashLogger crashLogger,
      ForYouSushiHeaderFeature forYouSushiHeaderFeature) {
    return new ContentCardsViewBindingHandler(imageLoader, picasso, cardAnalytics, crashLogger, forYouSushiHeaderFeature);
  }
}
