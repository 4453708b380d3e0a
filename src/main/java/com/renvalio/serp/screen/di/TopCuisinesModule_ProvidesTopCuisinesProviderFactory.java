/*
 * Provides the Model.TopCuisinesProvider for a CountryCode. get() reads the country code from its
 * provider and hands it to the module's providesTopCuisinesProvider through the static helper of
 * the same name. Because the country code is fetched on each get(), every call builds a new result
 * from whatever value the country-code provider returns at that moment.
 */
package com.renvalio.serp.screen.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.serp.screen.model.Model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TopCuisinesModule_ProvidesTopCuisinesProviderFactory implements Factory<Model.TopCuisinesProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  public TopCuisinesModule_ProvidesTopCuisinesProviderFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public Model.TopCuisinesProvider get() {
    return providesTopCuisinesProvider(countryCodeProvider.get());
  }

  public static TopCuisinesModule_ProvidesTopCuisinesProviderFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new TopCuisinesModule_ProvidesTopCuisinesProviderFactory(countryCodeProvider);
  }

  public static Model.TopCuisinesProvider providesTopCuisinesProvider(CountryCode countryCode) {
    // Throws rather than injecting null if the module returns null.
    return Preconditions.checkNotNullFromProvides(TopCuisinesModule.INSTANCE.providesTopCuisinesProvider(countryCode));
  }
}
