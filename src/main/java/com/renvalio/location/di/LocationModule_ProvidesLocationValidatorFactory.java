/*
 * Supplies a LocationValidator built by LocationModule.provideLocationValidator from a CountryCode
 * and a RecentSearchManager. Both providers are kept as given and consulted only when get runs.
 * Each get obtains fresh values from them and calls the module again, so this factory never reuses
 * a validator.
 */
package com.renvalio.location.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.validation.LocationValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvidesLocationValidatorFactory implements Factory<LocationValidator> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public LocationModule_ProvidesLocationValidatorFactory(Provider<CountryCode> countryCodeProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  public static LocationModule_ProvidesLocationValidatorFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new LocationModule_ProvidesLocationValidatorFactory(countryCodeProvider, recentSearchManagerProvider);
  }

  public static LocationValidator providesLocationValidator(CountryCode countryCode,
      RecentSearchManager recentSearchManager) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideLocationValidator(countryCode, recentSearchManager));
  }

  @Override
  public LocationValidator get() {
    // The CountryCode comes first and the RecentSearchManager second, matching the module method's
    // parameters; Java fetches them in that order.
    return providesLocationValidator(countryCodeProvider.get(), recentSearchManagerProvider.get());
  }
}
