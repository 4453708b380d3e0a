/*
 * Produces an ImageLoader by passing a Picasso instance and an ImageProvider to MediaModule. get()
 * fetches both dependencies from their providers on each call, then goes through the static
 * providesImageLoader, which callers holding both objects can also invoke directly.
 */
package com.renvalio.di.modules;

import com.renvalio.imageprovider.ImageProvider;
import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaModule_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  private final MediaModule module;

  private final Provider<Picasso> picassoProvider;

  /**
   * Despite its name, this field holds a Provider of ImageProvider; get() is called on it to
   * obtain the actual ImageProvider.
   */
  private final Provider<ImageProvider> imageProvider;

  public MediaModule_ProvidesImageLoaderFactory(
      MediaModule module,
      Provider<Picasso> picassoProvider,
      Provider<ImageProvider> imageProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
    this.imageProvider = imageProvider;
  }

  @Override
  public ImageLoader get() {
    return providesImageLoader(module, picassoProvider.get(), imageProvider.get());
  }

  public static MediaModule_ProvidesImageLoaderFactory create(
      MediaModule module,
      Provider<Picasso> picassoProvider,
      Provider<ImageProvider> imageProvider) {
    return new MediaModule_ProvidesImageLoaderFactory(module, picassoProvider, imageProvider);
  }

  public static ImageLoader providesImageLoader(
      MediaModule instance, Picasso picasso, ImageProvider imageProvider) {
    // A null ImageLoader from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.providesImageLoader(picasso, imageProvider));
  }
}
