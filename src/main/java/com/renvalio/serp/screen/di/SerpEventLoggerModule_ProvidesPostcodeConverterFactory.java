/*
 * Supplies a PostcodeConverter by taking Resources from the injected provider on each get() and
 * passing them to the module's providesPostcodeConverter. The static create and
 * providesPostcodeConverter entry points let component code build the factory or call the module
 * method directly. A null result from the module raises an exception instead of being injected,
 * and the factory caches nothing.
 */
package com.renvalio.serp.screen.di;

import android.content.res.Resources;

import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SerpEventLoggerModule_ProvidesPostcodeConverterFactory implements Factory<PostcodeConverter> {
  private final Provider<Resources> resourcesProvider;

  public SerpEventLoggerModule_ProvidesPostcodeConverterFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostcodeConverter get() {
    return providesPostcodeConverter(resourcesProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesPostcodeConverterFactory create(
      Provider<Resources> resourcesProvider) {
    return new SerpEventLoggerModule_ProvidesPostcodeConverterFactory(resourcesProvider);
  }

  public static PostcodeConverter providesPostcodeConverter(Resources resources) {
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesPostcodeConverter(resources));
  }
}
