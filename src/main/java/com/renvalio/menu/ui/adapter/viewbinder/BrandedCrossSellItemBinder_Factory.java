/*
 * Creates BrandedCrossSellItemBinder objects from a MoneyFormatter and an ImageLoader supplied by
 * providers. The constructor only stores the providers. Nothing is resolved until get(), which
 * asks for the formatter, then the image loader, and passes both to newInstance.
 */
package com.renvalio.menu.ui.adapter.viewbinder;

import com.renvalio.media.ImageLoader;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrandedCrossSellItemBinder_Factory implements Factory<BrandedCrossSellItemBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BrandedCrossSellItemBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public BrandedCrossSellItemBinder get() {
    return newInstance(moneyFormatterProvider.get(), imageLoaderProvider.get());
  }

  // Returns a new factory on each call rather than a cached one, since it depends on the providers
  // passed in.
  public static BrandedCrossSellItemBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new BrandedCrossSellItemBinder_Factory(moneyFormatterProvider, imageLoaderProvider);
  }

  // Constructs the binder directly, for callers that already hold both dependencies.
  public static BrandedCrossSellItemBinder newInstance(MoneyFormatter moneyFormatter,
      ImageLoader imageLoader) {
    return new BrandedCrossSellItemBinder(moneyFormatter, imageLoader);
  }
}
