/*
 * Wraps every RecentSearchDao call in withContext(coroutineContexts.io), so callers on the ui
 * context or inside runBlocking do not run database work on their own thread. Each function
 * returns the DAO's result unchanged and keeps no state beyond its two constructor dependencies.
 */
package com.renvalio.location.api.recentsearch.repository

import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.db.RecentSearchDao
import com.renvalio.location.api.db.entities.EntityRecentSearch
import kotlinx.coroutines.withContext

class RecentSearchRepository(
    private val coroutineContexts: CoroutineContexts,
    private val recentSearchDao: RecentSearchDao,
) {
    suspend fun delete(search: EntityRecentSearch) = withContext(coroutineContexts.io) {
        recentSearchDao.delete(search)
    }
    suspend fun deleteAll() = withContext(coroutineContexts.io) {
        recentSearchDao.deleteAll()
    }
    suspend fun getAll() = withContext(coroutineContexts.io) {
        recentSearchDao.getAll()
    }
    suspend fun getMostRecentSearch() = withContext(coroutineContexts.io) {
        recentSearchDao.getMostRecentSearch()
    }
    suspend fun insert(search: EntityRecentSearch) = withContext(coroutineContexts.io) {
        recentSearchDao.insert(search)
    }
    /**
     * count is passed through unchanged; the manager always supplies MAX_SEARCHES.
     */
    suspend fun keepLatest(count: Int)  = withContext(coroutineContexts.io) {
        recentSearchDao.keepLatest(count)
    }
}
