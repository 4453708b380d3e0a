/*
 * Supplies a DistanceFormatter that UtilitiesModule.provideDistanceFormatter$di_release builds for
 * a CountryCode. get resolves the CountryCode Provider and forwards the value, with the module, to
 * the static helper, which throws NullPointerException if the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.configuration.CountryCode;
import com.renvalio.utilities.formatting.DistanceFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory implements Factory<DistanceFormatter> {
  private final UtilitiesModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(UtilitiesModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DistanceFormatter get() {
    // The country code is read on each get and not stored, so a formatter built later reflects
    // whatever CountryCode the Provider returns at that time.
    return provideDistanceFormatter$di_release(module, countryCodeProvider.get());
  }

  public static UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory create(
      UtilitiesModule module, Provider<CountryCode> countryCodeProvider) {
    return new UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory(module, countryCodeProvider);
  }

  /**
   * Static form for callers that already hold a CountryCode; it needs no factory instance.
   */
  public static DistanceFormatter provideDistanceFormatter$di_release(UtilitiesModule instance,
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceFormatter$di_release(countryCode));
  }
}
