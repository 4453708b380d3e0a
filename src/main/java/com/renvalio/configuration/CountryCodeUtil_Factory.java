/*
 * Dagger factory that builds a CountryCodeUtil from a CountryCode and an ApplicationInfo. create
 * and the constructor only store the two providers, and nothing is resolved until get.
 */
package com.renvalio.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryCodeUtil_Factory implements Factory<CountryCodeUtil> {
  private final Provider<CountryCode> codeProvider;

  private final Provider<ApplicationInfo> infoProvider;

  public CountryCodeUtil_Factory(Provider<CountryCode> codeProvider,
      Provider<ApplicationInfo> infoProvider) {
    this.codeProvider = codeProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public CountryCodeUtil get() {
    // Resolves code before info on every call and builds a new object each time, since nothing
    // here caches the result.
    return newInstance(codeProvider.get(), infoProvider.get());
  }

  public static CountryCodeUtil_Factory create(Provider<CountryCode> codeProvider,
      Provider<ApplicationInfo> infoProvider) {
    return new CountryCodeUtil_Factory(codeProvider, infoProvider);
  }

  public static CountryCodeUtil newInstance(CountryCode code, ApplicationInfo info) {
    return new CountryCodeUtil(code, info);
  }
}
