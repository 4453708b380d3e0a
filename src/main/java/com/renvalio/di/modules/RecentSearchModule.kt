/*
 * Dagger module for recent location searches. It builds one Room location database and takes its
 * DAO, then wraps the DAO first in a repository and then in the manager that the app injects. The
 * database and manager are app-scoped, while the DAO and repository are made again per request
 * from the shared database. A UI-test flag swaps in a fake manager.
 */
package com.renvalio.di.modules

import android.app.Application

import androidx.room.Room

import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.coroutines.DefaultCoroutineContexts
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.location.api.db.LocationDatabase
import com.renvalio.location.api.db.LocationDatabase.Companion.MIGRATION_1_2
import com.renvalio.location.api.db.LocationDatabase.Companion.MIGRATION_2_3
import com.renvalio.location.api.db.RecentSearchDao
import com.renvalio.location.api.recentsearch.RecentSearchManager
import com.renvalio.location.api.recentsearch.impl.RoomDbRecentSearchManager
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository
import com.renvalio.location.api.recentsearch.test.FakeRecentSearchManager

import dagger.Module
import dagger.Provides

/**
 * File name of the Room database on disk; changing it would open a new, empty database instead of
 * migrating the existing one.
 */
private const val LOCATION_DATABASE_NAME = "je-location-db"

@Module
class RecentSearchModule {

    @AppScope
    @Provides
    fun providesLocationDatabase(
        application: Application
    ): LocationDatabase {
        // Migrations 1→2 and 2→3 let Room step an older on-disk schema forward; a version with no
        // registered path makes Room throw when the database is opened.
        return Room.databaseBuilder(
            application,
            LocationDatabase::class.java,
            LOCATION_DATABASE_NAME
        )
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .build()
    }

    @Provides
    fun providesRecentSearchDao(
        locationDatabase: LocationDatabase
    ): RecentSearchDao {
        return locationDatabase.recentSearchDao()
    }

    @AppScope
    @Provides
    internal fun providesRecentSearchManager(
        recentSearchRepository: RecentSearchRepository,
        coroutineContexts: CoroutineContexts,
        @RunningUiTest isRunningUiTest: Boolean
    ): RecentSearchManager {
        // Dagger supplies every parameter before this body runs, so the repository, DAO and
        // database are still built even when the fake manager is returned.
        return when {
            isRunningUiTest -> FakeRecentSearchManager()
            else -> RoomDbRecentSearchManager(
                recentSearchRepository = recentSearchRepository,
                coroutineContexts = coroutineContexts,
                applicationScope = ApplicationScope
            )
        }
    }

    @Provides
    fun providesRecentSearchRepository(
        recentSearchDao: RecentSearchDao
    ): RecentSearchRepository {
        // The repository gets DefaultCoroutineContexts directly, not the injected
        // CoroutineContexts the manager receives, so a different binding in the graph does not
        // reach it.
        return RecentSearchRepository(
            coroutineContexts = DefaultCoroutineContexts,
            recentSearchDao = recentSearchDao
        )
    }
}
