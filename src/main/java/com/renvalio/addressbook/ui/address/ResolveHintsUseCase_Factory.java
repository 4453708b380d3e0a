/*
 * Supplies ResolveHintsUseCase from a ViewsConfiguration, a CountryCode and Android Resources,
 * each resolved from its own provider only when get runs. The factory stores just the three
 * providers. Every get call builds a new use case from whatever values those providers return at
 * that moment, so changes in country or resources become visible on the next lookup.
 */
package com.renvalio.addressbook.ui.address;

import android.content.res.Resources;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveHintsUseCase_Factory implements Factory<ResolveHintsUseCase> {
  private final Provider<ViewsConfiguration> viewsConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Resources> resourcesProvider;

  public ResolveHintsUseCase_Factory(Provider<ViewsConfiguration> viewsConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Resources> resourcesProvider) {
    this.viewsConfigurationProvider = viewsConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResolveHintsUseCase get() {
    // Arguments are resolved left to right: views configuration, then country code, then
    // resources. If an earlier provider throws, the later ones are never asked.
    return newInstance(viewsConfigurationProvider.get(), countryCodeProvider.get(), resourcesProvider.get());
  }

  public static ResolveHintsUseCase_Factory create(
      Provider<ViewsConfiguration> viewsConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Resources> resourcesProvider) {
    return new ResolveHintsUseCase_Factory(viewsConfigurationProvider, countryCodeProvider, resourcesProvider);
  }

  /**
   * Passes the three values by position, so the ViewsConfiguration, CountryCode and Resources must
   * be given in this exact order.
   */
  public static ResolveHintsUseCase newInstance(ViewsConfiguration viewsConfiguration,
      CountryCode countryCode, Resources resources) {
    return new ResolveHintsUseCase(viewsConfiguration, countryCode, resources);
  }
}
