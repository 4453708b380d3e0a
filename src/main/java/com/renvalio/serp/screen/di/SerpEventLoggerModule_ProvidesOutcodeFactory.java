/*
 * Supplies an Outcode that SerpEventLoggerModule derives from a PostcodeConverter and a
 * CountryCode. It works either as a Provider-backed factory or through the static providesOutcode,
 * which the search results component calls directly with values it has already built.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.utilities.PostcodeConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerpEventLoggerModule_ProvidesOutcodeFactory implements Factory<Outcode> {
  private final Provider<PostcodeConverter> postcodeConverterProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public SerpEventLoggerModule_ProvidesOutcodeFactory(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.postcodeConverterProvider = postcodeConverterProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Outcode get() {
    // Resolves both providers again on every get() call and makes a new module call each time;
    // nothing is cached.
    return providesOutcode(postcodeConverterProvider.get(), countryCodeProvider.get());
  }

  public static SerpEventLoggerModule_ProvidesOutcodeFactory create(
      Provider<PostcodeConverter> postcodeConverterProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new SerpEventLoggerModule_ProvidesOutcodeFactory(postcodeConverterProvider, countryCodeProvider);
  }

  public static Outcode providesOutcode(PostcodeConverter postcodeConverter, CountryCode countryCode) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // can rely on a non-null Outcode.
    return Preconditions.checkNotNullFromProvides(SerpEventLoggerModule.INSTANCE.providesOutcode(postcodeConverter, countryCode));
  }
}
