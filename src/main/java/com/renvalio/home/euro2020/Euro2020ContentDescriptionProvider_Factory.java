/*
 * Builds Euro2020ContentDescriptionProvider objects from four providers. get asks each provider
 * for a value, in the order picasso, image loader, analytics, use case, and passes the values to
 * newInstance, which calls the constructor. create is the static way to wire the factory.
 * newInstance lets callers that already hold all four dependencies build an instance directly,
 * with no providers involved.
 */
package com.renvalio.home.euro2020;

import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Euro2020ContentDescriptionProvider_Factory implements Factory<Euro2020ContentDescriptionProvider> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Euro2020Analytics> analyticsProvider;

  private final Provider<HomePromotionEuro2020UseCase> useCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that would fail does so later,
   * when get is called.
   */
  public Euro2020ContentDescriptionProvider_Factory(Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Euro2020Analytics> analyticsProvider,
      Provider<HomePromotionEuro2020UseCase> useCaseProvider) {
    this.picassoProvider = picassoProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Euro2020ContentDescriptionProvider get() {
    // The argument order must match the constructor parameters in newInstance, and each call
    // builds a separate object.
    return newInstance(picassoProvider.get(), imageLoaderProvider.get(), analyticsProvider.get(), useCaseProvider.get());
  }

  public static Euro2020ContentDescriptionProvider_Factory create(Provider<Picasso> picassoProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Euro2020Analytics> analyticsProvider,
      Provider<HomePromotionEuro2020UseCase> useCaseProvider) {
    return new Euro2020ContentDescriptionProvider_Factory(picassoProvider, imageLoaderProvider, analyticsProvider, useCaseProvider);
  }

  public static Euro2020ContentDescriptionProvider newInstance(Picasso picasso,
      ImageLoader imageLoader, Euro2020Analytics analytics, HomePromotionEuro2020UseCase useCase) {
    return new Euro2020ContentDescriptionProvider(picasso, imageLoader, analytics, useCase);
  }
}
