/*
 * Adapts the module's provideBestAddressPicker$checkout_ui_renvalioRelease method into a Dagger
 * Factory for BestAddressPicker. The factory keeps providers for the country code, the preferences
 * and the recent-search manager. get() pulls one value from each, in that order, and passes them
 * to the static provide method. That method calls the module's shared INSTANCE and rejects a null
 * result. Callers that already hold all three values can call the static method directly and skip
 * the providers.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory implements Factory<BestAddressPicker> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public CustomerDetailsViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  /**
   * Nothing is cached here: each call requests fresh values from all three providers and asks the
   * module again. Whether a BestAddressPicker is reused therefore depends on the providers and the
   * module, not on this factory.
   */
  @Override
  public BestAddressPicker get() {
    return provideBestAddressPicker$checkout_ui_renvalioRelease(countryCodeProvider.get(), renvaLioPreferencesProvider.get(), recentSearchManagerProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new CustomerDetailsViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory(countryCodeProvider, renvaLioPreferencesProvider, recentSearchManagerProvider);
  }

  /**
   * checkNotNullFromProvides returns the picker unchanged when it is non-null and throws
   * NullPointerException when the module returns null. A null picker therefore fails here instead
   * of reaching injected code.
   */
  public static BestAddressPicker provideBestAddressPicker$checkout_ui_renvalioRelease(
      CountryCode countryCode, RenvaLioPreferences renvaLioPreferences,
      RecentSearchManager recentSearchManager) {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideBestAddressPicker$checkout_ui_renvalioRelease(countryCode, renvaLioPreferences, recentSearchManager));
  }
}
