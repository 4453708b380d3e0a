/*
 * Creates SplashAnimation objects from a CountryCode, which is pulled from the provider on each
 * get or passed straight to newInstance.
 */
package com.renvalio.splash.ui;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashAnimation_Factory implements Factory<SplashAnimation> {
  private final Provider<CountryCode> countryCodeProvider;

  public SplashAnimation_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SplashAnimation get() {
    // Every get builds a new SplashAnimation, so nothing is shared between callers.
    return newInstance(countryCodeProvider.get());
  }

  public static SplashAnimation_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new SplashAnimation_Factory(countryCodeProvider);
  }

  public static SplashAnimation newInstance(CountryCode countryCode) {
    return new SplashAnimation(countryCode);
  }
}
