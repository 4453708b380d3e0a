/*
 * Supplies ShowActiveBasketUseCase objects to Dagger from three providers: the active basket
 * repository, the active basket state manager and the recent search manager. Unlike the other use
 * case factories in this package, it takes no event logger and depends on a manager from the
 * location API package. create stores the providers, and get resolves all three on each call and
 * passes them to newInstance in constructor order.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.repository.ActiveBasketRepository;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShowActiveBasketUseCase_Factory implements Factory<ShowActiveBasketUseCase> {
  private final Provider<ActiveBasketRepository> activeBasketRepositoryProvider;

  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  public ShowActiveBasketUseCase_Factory(
      Provider<ActiveBasketRepository> activeBasketRepositoryProvider,
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    this.activeBasketRepositoryProvider = activeBasketRepositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
  }

  @Override
  public ShowActiveBasketUseCase get() {
    // Providers are queried repository first, then state manager, then recent search manager, and
    // each call yields a new use case.
    return newInstance(activeBasketRepositoryProvider.get(), stateManagerProvider.get(), recentSearchManagerProvider.get());
  }

  public static ShowActiveBasketUseCase_Factory create(
      Provider<ActiveBasketRepository> activeBasketRepositoryProvider,
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider) {
    return new ShowActiveBasketUseCase_Factory(activeBasketRepositoryProvider, stateManagerProvider, recentSearchManagerProvider);
  }

  public static ShowActiveBasketUseCase newInstance(
      ActiveBasketRepository activeBasketRepository, ActiveBasketStateManager stateManager,
      RecentSearchManager recentSearchManager) {
    return new ShowActiveBasketUseCase(activeBasketRepository, stateManager, recentSearchManager);
  }
}
