/*
 * Supplies a BestAddressPicker. get() resolves the country code, preferences and recent-search
 * manager providers in that order and passes the three values to
 * NativeCheckoutViewModelModule.INSTANCE. The module's result is null-checked before it is
 * returned. The constructor and create() only store the providers, so nothing is resolved until
 * get() is called.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory implements Factory<BestAddressPicker> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  /**
   * A fresh lookup of all three providers happens on every call. Whether each call yields a new
   * picker depends on the module and on the bindings behind the providers.
   */
  @Override
  public BestAddressPicker get() {
    return provideBestAddressPicker$checkout_ui_renvalioRelease(countryCodeProvider.get(), renvaLioPreferencesProvider.get(), recentSearchManagerProvider.get());
  }

  /**
   * Same as the constructor. A caller holding resolved values can skip the factory and use the
   * static provide method instead.
   */
  public static NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory(countryCodeProvider, renvaLioPreferencesProvider, recentSearchManagerProvider);
  }

  public static BestAddressPicker provideBestAddressPicker$checkout_ui_renvalioRelease(
      CountryCode countryCode, RenvaLioPreferences renvaLioPreferences, RecentSearchManager recentSearchManager) {
    // A null return from the module becomes a NullPointerException here rather than being handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutViewModelModule.INSTANCE.provideBestAddressPicker$checkout_ui_renvalioRelease(countryCode, renvaLioPreferences, recentSearchManager));
  }
}
