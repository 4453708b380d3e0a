/*
 * Supplies Dagger with PushNotificationConsentTriggerCalculator objects built from three
 * providers: country orders config, app preferences and user shared preferences. get resolves all
 * three on each call and hands them to newInstance, which calls the constructor directly. create
 * only wraps the providers in a new factory.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.calculators;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.orders.config.CountryOrdersConfig;
import com.renvalio.orders.utils.UserSharedPreferencesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationConsentTriggerCalculator_Factory implements Factory<PushNotificationConsentTriggerCalculator> {
  // The providers are held unresolved, so no dependency is created until get is called.
  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<UserSharedPreferencesProvider> userSharedPreferencesProviderProvider;

  public PushNotificationConsentTriggerCalculator_Factory(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProviderProvider) {
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.userSharedPreferencesProviderProvider = userSharedPreferencesProviderProvider;
  }

  @Override
  public PushNotificationConsentTriggerCalculator get() {
    // Values are passed in the constructor's parameter order: config, preferences, user
    // preferences. The three types differ, so a mismatched order fails to compile.
    return newInstance(countryOrdersConfigProvider.get(), preferencesProvider.get(), userSharedPreferencesProviderProvider.get());
  }

  public static PushNotificationConsentTriggerCalculator_Factory create(
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<UserSharedPreferencesProvider> userSharedPreferencesProviderProvider) {
    return new PushNotificationConsentTriggerCalculator_Factory(countryOrdersConfigProvider, preferencesProvider, userSharedPreferencesProviderProvider);
  }

  // Builds the calculator from ready-made dependencies without going through providers. get relies
  // on it so that construction happens in one place.
  public static PushNotificationConsentTriggerCalculator newInstance(
      CountryOrdersConfig countryOrdersConfig, RenvaLioPreferences preferences,
      UserSharedPreferencesProvider userSharedPreferencesProvider) {
    return new PushNotificationConsentTriggerCalculator(countryOrdersConfig, preferences, userSharedPreferencesProvider);
  }
}
