/*
 * Produces a RecentSearchManager from a RecentSearchRepository, CoroutineContexts and an enabled
 * flag through RecentSearchModule.providesRecentSearchManager$di_release. get resolves the three
 * Providers in order, repository first, and passes the values with the module to the static
 * helper. That helper calls the module and throws NullPointerException on a null result. The flag
 * moves from a Provider of Boolean to a primitive boolean parameter.
 */
package com.renvalio.di.modules;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory implements Factory<RecentSearchManager> {
  private final RecentSearchModule module;

  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<CoroutineContexts> coroutineProvider;

  /**
   * Holds a boxed Boolean, but the static helper takes a primitive boolean. A null from this
   * Provider therefore throws NullPointerException during unboxing in get, after the repository
   * and coroutine contexts are resolved and before the module is called.
   */
  private final Provider<Boolean> recentSearchEnabledProvider;

  public RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory(RecentSearchModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineContexts> coroutineProvider,
      Provider<Boolean> recentSearchEnabledProvider) {
    this.module = module;
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.coroutineProvider = coroutineProvider;
    this.recentSearchEnabledProvider = recentSearchEnabledProvider;
  }

  @Override
  public RecentSearchManager get() {
    return providesRecentSearchManager$di_release(module, recentSearchRepositoryProvider.get(), coroutineProvider.get(), recentSearchEnabledProvider.get());
  }

  public static RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory create(
      RecentSearchModule module,
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<CoroutineContexts> coroutineProvider,
      Provider<Boolean> recentSearchEnabledProvider) {
    return new RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory(module, recentSearchRepositoryProvider, coroutineProvider, recentSearchEnabledProvider);
  }

  /**
   * Takes the flag as a primitive, so callers with a plain true or false can skip the factory.
   */
  public static RecentSearchManager providesRecentSearchManager$di_release(RecentSearchModule instance,
      RecentSearchRepository recentSearchRepository, CoroutineContexts coroutineContexts,
      boolean recentSearchEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchManager$di_release(recentSearchRepository, coroutineContexts, recentSearchEnabled));
  }
}
