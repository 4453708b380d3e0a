/*
 * Supplies AssembleCountriesUseCase instances from three providers: GetCanonicalName, CountryCode
 * and CoroutineContexts. get resolves all three providers in that order on every call and hands
 * the results to newInstance. Whether a dependency is shared or fresh is therefore decided by the
 * provider passed in, not here. The static create and newInstance let wiring code build the
 * factory, or the use case itself, without extra setup.
 */
package com.renvalio.countryswitcher.ui;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.countryswitcher.GetCanonicalName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssembleCountriesUseCase_Factory implements Factory<AssembleCountriesUseCase> {
  private final Provider<GetCanonicalName> getCanonicalNameProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public AssembleCountriesUseCase_Factory(Provider<GetCanonicalName> getCanonicalNameProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.getCanonicalNameProvider = getCanonicalNameProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public AssembleCountriesUseCase get() {
    // Argument order must match the constructor: canonical-name lookup, then country code, then
    // coroutine contexts.
    return newInstance(getCanonicalNameProvider.get(), countryCodeProvider.get(), coroutineContextsProvider.get());
  }

  public static AssembleCountriesUseCase_Factory create(
      Provider<GetCanonicalName> getCanonicalNameProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new AssembleCountriesUseCase_Factory(getCanonicalNameProvider, countryCodeProvider, coroutineContextsProvider);
  }

  public static AssembleCountriesUseCase newInstance(GetCanonicalName getCanonicalName,
      CountryCode countryCode, CoroutineContexts coroutineContexts) {
    return new AssembleCountriesUseCase(getCanonicalName, countryCode, coroutineContexts);
  }
}
