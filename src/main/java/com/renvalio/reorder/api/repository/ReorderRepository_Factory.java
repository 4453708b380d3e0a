/*
 * Builds a ReorderRepository from a ReorderService, a CountryCode and a CoroutineContexts, each
 * read from its own provider. get resolves all three and hands them to newInstance, which calls
 * the repository constructor directly. Nothing is cached, so every get yields a new repository and
 * queries every provider again.
 */
package com.renvalio.reorder.api.repository;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.reorder.api.service.ReorderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderRepository_Factory implements Factory<ReorderRepository> {
  private final Provider<ReorderService> reorderServiceProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public ReorderRepository_Factory(Provider<ReorderService> reorderServiceProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.reorderServiceProvider = reorderServiceProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public ReorderRepository get() {
    // Providers are read in constructor-argument order; if any one throws, no repository is
    // created.
    return newInstance(reorderServiceProvider.get(), countryCodeProvider.get(), coroutineContextsProvider.get());
  }

  public static ReorderRepository_Factory create(Provider<ReorderService> reorderServiceProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new ReorderRepository_Factory(reorderServiceProvider, countryCodeProvider, coroutineContextsProvider);
  }

  // Static path that needs no providers, for callers that already hold the three dependencies.
  // There is no null check on the result because a constructor call cannot return null.
  public static ReorderRepository newInstance(ReorderService reorderService, CountryCode countryCode,
      CoroutineContexts coroutineContexts) {
    return new ReorderRepository(reorderService, countryCode, coroutineContexts);
  }
}
