/*
 * Dagger factory that builds a UserSharedPreferencesProvider from a country code and a Context,
 * both drawn from providers each time get() runs.
 */
package com.renvalio.orders.utils;

import android.content.Context;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSharedPreferencesProvider_Factory implements Factory<UserSharedPreferencesProvider> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Context> contextProvider;

  public UserSharedPreferencesProvider_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<Context> contextProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.contextProvider = contextProvider;
  }

  // Asks the country code provider before the context provider; newInstance receives them in that
  // order.
  @Override
  public UserSharedPreferencesProvider get() {
    return newInstance(countryCodeProvider.get(), contextProvider.get());
  }

  // Returns a new factory on each call wrapping the given providers; nothing is read from them
  // until get().
  public static UserSharedPreferencesProvider_Factory create(
      Provider<CountryCode> countryCodeProvider, Provider<Context> contextProvider) {
    return new UserSharedPreferencesProvider_Factory(countryCodeProvider, contextProvider);
  }

  public static UserSharedPreferencesProvider newInstance(CountryCode countryCode,
      Context context) {
    return new UserSharedPreferencesProvider(countryCode, context);
  }
}
