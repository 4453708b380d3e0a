/*
 * Robolectric test of RoomDbRecentSearchManager over a real Room LocationDatabase that starts as a
 * hand-made version 1 file. The test writes the old schema with one row and opens the file through
 * Room with the 1-to-2 and 2-to-3 migrations. It wraps the DAO in a RecentSearchRepository and
 * saves two searches through the manager, waiting on each callback. It then checks the order,
 * first address lines and types of the saved searches next to the migrated row.
 */
package com.renvalio.location.api.recentsearch

import android.content.Context
import androidx.room.Room
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.FakeCoroutineContexts
import com.renvalio.location.api.db.LocationDatabase
import com.renvalio.location.api.model.domain.RecentAddressType
import com.renvalio.location.api.recentsearch.impl.RoomDbRecentSearchManager
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomDbRecentSearchManagerTest {

    @Test
    fun savedSearchesComeBackNewestFirstAfterTheVersionOneSearches() {
        val context = RuntimeEnvironment.getApplication()
        // A version 1 database, as the first release left it: MIGRATION_1_2 and MIGRATION_2_3 carry its row over.
        context.openOrCreateDatabase("je-location-db", Context.MODE_PRIVATE, null).apply {
            // The version 1 table, holding one row with a street, number, city, postcode, position
            // and admin area.
            execSQL("CREATE TABLE recent_search (uid INTEGER PRIMARY KEY, street TEXT, street_number TEXT, " +
                "city TEXT, postcode TEXT, latitude DOUBLE, longitude DOUBLE, admin_area TEXT)")
            execSQL("INSERT INTO recent_search VALUES (1, 'Old Road', '1', 'Leeds', 'LS1 1AA', 53.8, -1.5, 'Yorkshire')")
            // Setting version writes the database's user_version, which Room reads to choose the
            // migrations to run.
            version = 1
            // Closed so that Room opens the file afresh.
            close()
        }
        // The same file name as above, so Room opens the version 1 file instead of creating a new
        // one.
        val database = Room.databaseBuilder(context, LocationDatabase::class.java, "je-location-db")
            .addMigrations(LocationDatabase.MIGRATION_1_2)
            .addMigrations(LocationDatabase.MIGRATION_2_3)
            .build()
        val repository = RecentSearchRepository(FakeCoroutineContexts, database.recentSearchDao())
        val manager = RoomDbRecentSearchManager(repository, FakeCoroutineContexts, ApplicationScope)

        listOf("10" to "High Street", "22" to "Mill Lane").forEach { (number, street) ->
            val saved = CountDownLatch(1)
            manager.saveMostRecentSearch(number, street, "", "", "London", "E1 6AN", 51.5, -0.07) { saved.countDown() }
            // await returns false if the callback has not come within 10 seconds, which fails the
            // test.
            assertTrue(saved.await(10, TimeUnit.SECONDS))
            // The order comes from the insert time in milliseconds.
            Thread.sleep(5)
        }

        val searches = manager.recentSearches
        // Mill Lane was saved last and comes first. The migrated row comes last with an empty
        // first address line.
        assertEquals(listOf("22, Mill Lane", "10, High Street", ""), searches.map { it.addressLine1 })
        // Searches saved through the manager are LOQATE, and the migrated row is GOOGLE_PLACES.
        assertEquals(listOf(RecentAddressType.LOQATE, RecentAddressType.LOQATE, RecentAddressType.GOOGLE_PLACES),
            searches.map { it.addressType })
        // The migrated row keeps its street from version 1.
        assertEquals("Old Road", searches.last().street)
        // mostRecentSearch is the newest save.
        assertEquals("22, Mill Lane", manager.mostRecentSearch?.addressLine1)
        database.close()
    }
}
