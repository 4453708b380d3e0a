/*
 * Obtains a RecentSearchDao from a LocationDatabase through
 * RecentSearchModule.providesRecentSearchDao. The database is taken from its Provider on each get.
 * The static helper then calls the module and throws NullPointerException if the DAO it returns is
 * null.
 */
package com.renvalio.di.modules;

import com.renvalio.location.api.db.LocationDatabase;
import com.renvalio.location.api.db.RecentSearchDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentSearchModule_ProvidesRecentSearchDaoFactory implements Factory<RecentSearchDao> {
  private final RecentSearchModule module;

  /**
   * Resolved before the module call, so a failure while producing the database stops get before
   * any DAO is requested.
   */
  private final Provider<LocationDatabase> locationDatabaseProvider;

  public RecentSearchModule_ProvidesRecentSearchDaoFactory(RecentSearchModule module,
      Provider<LocationDatabase> locationDatabaseProvider) {
    this.module = module;
    this.locationDatabaseProvider = locationDatabaseProvider;
  }

  @Override
  public RecentSearchDao get() {
    return providesRecentSearchDao(module, locationDatabaseProvider.get());
  }

  public static RecentSearchModule_ProvidesRecentSearchDaoFactory create(RecentSearchModule module,
      Provider<LocationDatabase> locationDatabaseProvider) {
    return new RecentSearchModule_ProvidesRecentSearchDaoFactory(module, locationDatabaseProvider);
  }

  public static RecentSearchDao providesRecentSearchDao(RecentSearchModule instance,
      LocationDatabase locationDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchDao(locationDatabase));
  }
}
