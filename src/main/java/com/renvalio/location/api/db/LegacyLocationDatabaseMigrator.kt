/*
 * Runs a one-time move of recent-search data into the recent-search repository, and records
 * completion in a preferences flag. migrate copies rows from a legacy SQLite file when that file
 * exists, and that file takes precedence. Otherwise it builds a single entry from the address
 * fields held in preferences. A failure during copying is logged and leaves the flag unset, so a
 * later migrate call tries again. migrateInBackground launches migrate on the io context of an
 * application-wide scope.
 */
package com.renvalio.location.api.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.renvalio.app.prefs.RenvaLioPreferences
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.location.api.db.entities.EntityRecentSearch
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository
import com.renvalio.logging.CrashLogger
import kotlinx.coroutines.launch

private const val LEGACY_LOCATION_DB = "RenvaLio.db"
private const val LEGACY_RECENT_SEARCH = "recent_search"

class LegacyLocationDatabaseMigrator(
    private val application: Application,
    private val recentSearchRepository: RecentSearchRepository,
    private val renvaLioPreferences: RenvaLioPreferences,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts
) {

    private fun openLegacyDatabase(context: Context): SQLiteDatabase? {
        val dbFile = context.getDatabasePath(LEGACY_LOCATION_DB)
        // A missing file yields null, which migrate treats as having no legacy searches; the file
        // is opened read-only, so it is never modified here.
        if (!dbFile.exists()) return null
        return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY)
    }

    private suspend fun insertAddressFromPreferences() {
        renvaLioPreferences.run {
            val city = addressCity ?: ""
            val postcode = activePostcode ?: ""
            val latitude = addressLatitude
            val longitude = addressLongitude
            // A non-empty first address line marks the entry as "Loqate"; a null or empty line
            // gives "Postcode".
            val type = if (addressLine1 != null && addressLine1.isNullOrEmpty().not()) "Loqate" else "Postcode"
            val recentSearch = EntityRecentSearch("", "", city, postcode, latitude, longitude, "",
                addressLine1 = addressLine1 ?: "", addressLine2 = addressLine2 ?: "",
                addressLine3 = addressLine3 ?: "", addressType = type)
            recentSearchRepository.insert(recentSearch)
            // This runs only after the insert returns; if the insert throws, it is skipped and
            // migrate logs the failure.
            clearRecentSearchData()
        }
    }

    private suspend fun copyLegacyRecentSearches(db: SQLiteDatabase) {
        db.rawQuery("select * from $LEGACY_RECENT_SEARCH", null).use { cursor ->
            while (cursor.moveToNext()) {
                // Read what the legacy table offers; missing columns fall back to defaults
                val street = cursor.getString(1).orEmpty()
                val streetNumber = cursor.getString(2).orEmpty()
                val city = cursor.getString(3).orEmpty()
                val postcode = cursor.getString(4).orEmpty()
                // Columns are read by position, skipping column 0. For example, a table with five
                // columns yields latitude 0.0, longitude 0.0 and an empty admin area.
                val latitude = if (cursor.columnCount > 5) cursor.getDouble(5) else 0.0
                val longitude = if (cursor.columnCount > 6) cursor.getDouble(6) else 0.0
                val adminArea = if (cursor.columnCount > 7) cursor.getString(7).orEmpty() else ""
                val recentSearch = EntityRecentSearch(street, streetNumber, city, postcode, latitude, longitude, adminArea,
                    addressLine1 = "", addressLine2 = "", addressLine3 = "", addressType = "Google places")
                recentSearchRepository.insert(recentSearch)
            }
        }
    }

    suspend fun migrate() {
        if (renvaLioPreferences.recentSearchDataMigrated) {
            // Nothing to do, migration was already done
            return
        }

        try {
            val legacyDb = openLegacyDatabase(application)
            if ((renvaLioPreferences.activePostcode.isNullOrEmpty()) && legacyDb == null) {
                // Nothing to do, no previous address or (legacy) recent search
                return
            }
            if (null != legacyDb) {
                // Take what we can from the deprecated legacy recent (locations) table
                legacyDb.use { copyLegacyRecentSearches(it) }
            } else if (!renvaLioPreferences.activePostcode.isNullOrEmpty()) {
                // We know the current address according to the preferences
                insertAddressFromPreferences()
            }
        } catch (t: Throwable) {
            // Returning before the flag update leaves the migration pending, so the next migrate
            // call repeats the copy.
            crashLogger.logHandledException(t)
            return
        }

        try {
            // This is reached only after a copy attempt that did not throw. The earlier return for
            // "no data" leaves the flag unset, so that check repeats on each call.
            renvaLioPreferences.updateRecentSearchDataMigrated(true)
        } catch (t: Throwable) {
            crashLogger.logHandledException(t)
        }
    }

    fun migrateInBackground() {
        // The caller gets no result or error back; failures surface only through crashLogger.
        ApplicationScope.launch(coroutineContexts.io) {
            migrate()
        }
    }
}
