/*
 * Builds a RecentSearchRepository on top of a RecentSearchDao through
 * RecentSearchModule.providesRecentSearchRepository. get resolves the DAO Provider and passes the
 * DAO, with the module, to the static helper, which calls the module and throws
 * NullPointerException if no repository is returned.
 */
package com.renvalio.di.modules;

import com.renvalio.location.api.db.RecentSearchDao;
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentSearchModule_ProvidesRecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final RecentSearchModule module;

  private final Provider<RecentSearchDao> recentSearchDaoProvider;

  public RecentSearchModule_ProvidesRecentSearchRepositoryFactory(RecentSearchModule module,
      Provider<RecentSearchDao> recentSearchDaoProvider) {
    this.module = module;
    this.recentSearchDaoProvider = recentSearchDaoProvider;
  }

  @Override
  public RecentSearchRepository get() {
    // The DAO is fetched anew on each get. Whether that yields the same DAO each time depends on
    // the binding behind the Provider, not on this class.
    return providesRecentSearchRepository(module, recentSearchDaoProvider.get());
  }

  public static RecentSearchModule_ProvidesRecentSearchRepositoryFactory create(
      RecentSearchModule module, Provider<RecentSearchDao> recentSearchDaoProvider) {
    return new RecentSearchModule_ProvidesRecentSearchRepositoryFactory(module, recentSearchDaoProvider);
  }

  public static RecentSearchRepository providesRecentSearchRepository(RecentSearchModule instance,
      RecentSearchDao recentSearchDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchRepository(recentSearchDao));
  }
}
