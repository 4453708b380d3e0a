/*
 * Dagger factory for the postcode use case, which combines a location finder with coroutine
 * contexts. get() resolves both providers per call and hands them to newInstance(). The finder is
 * requested as the LocationFinder interface, so the graph's binding decides which implementation
 * is used.
 */
package com.renvalio.location;

import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPostcodeUseCase_Factory implements Factory<GetPostcodeUseCase> {
  private final Provider<LocationFinder> finderProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public GetPostcodeUseCase_Factory(Provider<LocationFinder> finderProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.finderProvider = finderProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public GetPostcodeUseCase get() {
    // Both dependencies are fetched again on each call, so each use case instance gets whatever
    // the providers return at that moment.
    return newInstance(finderProvider.get(), coroutineContextsProvider.get());
  }

  public static GetPostcodeUseCase_Factory create(Provider<LocationFinder> finderProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new GetPostcodeUseCase_Factory(finderProvider, coroutineContextsProvider);
  }

  public static GetPostcodeUseCase newInstance(LocationFinder finder,
      CoroutineContexts coroutineContexts) {
    return new GetPostcodeUseCase(finder, coroutineContexts);
  }
}
