/*
 * Makes an IconographyFormatFactory that depends on an IconographyLruCache, through
 * UtilitiesModule.provideIconographyFormatterFactory$di_release. get resolves the cache Provider
 * and passes the cache, with the module, to the static helper. That helper calls the module and
 * throws NullPointerException on a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory implements Factory<IconographyFormatFactory> {
  private final UtilitiesModule module;

  /**
   * Read on every get. This factory adds no caching of its own, so whether formatters share one
   * cache is decided by the binding behind this Provider.
   */
  private final Provider<IconographyLruCache> iconographyLruCacheProvider;

  public UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(
      UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
    this.module = module;
    this.iconographyLruCacheProvider = iconographyLruCacheProvider;
  }

  @Override
  public IconographyFormatFactory get() {
    return provideIconographyFormatterFactory$di_release(module, iconographyLruCacheProvider.get());
  }

  public static UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory create(
      UtilitiesModule module, Provider<IconographyLruCache> iconographyLruCacheProvider) {
    return new UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory(module, iconographyLruCacheProvider);
  }

  /**
   * Accepts an already resolved cache, so it can be called without a factory instance.
   */
  public static IconographyFormatFactory provideIconographyFormatterFactory$di_release(
      UtilitiesModule instance, IconographyLruCache iconographyLruCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideIconographyFormatterFactory$di_release(iconographyLruCache));
  }
}
