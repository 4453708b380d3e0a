/*
 * Declares the Room database at schema version 3, holding the single recent_search table, and
 * exposes its DAO and two migration objects. Each migration rebuilds the table, because SQLite
 * cannot change a primary key in place. It creates a new table, copies the rows across, drops the
 * old table and renames the new one. When both migrations are supplied to Room, a version 1
 * database passes through both of them in order.
 */
package com.renvalio.location.api.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renvalio.location.api.db.entities.EntityRecentSearch

@Database(
    entities = [
        EntityRecentSearch::class
    ],
    version = 3
)
abstract class LocationDatabase : RoomDatabase() {
    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        // Version 1 -> 2 Primary key changed to street, street_number, city, postcode
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE recent_search_new " +
                        "(street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude DOUBLE NOT NULL, " +
                        "longitude DOUBLE NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "PRIMARY KEY(street, street_number, city, postcode))")
                // The old uid becomes the inserted value, which keeps the earlier row order for
                // queries sorted by inserted. Because of INSERT OR REPLACE, rows that share
                // street, street_number, city and postcode collapse into a single row.
                database.execSQL("INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, uid FROM recent_search")
                // The old table is dropped only after the copy, so no rows are lost before the
                // rename.
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }

        // Version 2 -> 3 Added 3 address lines and an address type
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE recent_search_new " +
                        "(street TEXT NOT NULL, " +
                        "street_number TEXT NOT NULL, " +
                        "city TEXT NOT NULL, " +
                        "postcode TEXT NOT NULL, " +
                        "latitude DOUBLE NOT NULL, " +
                        "longitude DOUBLE NOT NULL, " +
                        "admin_area TEXT NOT NULL, " +
                        "inserted INTEGER NOT NULL, " +
                        "address_line1 TEXT NOT NULL, " +
                        "address_line2 TEXT NOT NULL, " +
                        "address_line3 TEXT NOT NULL, " +
                        "address_type TEXT NOT NULL, " +
                        "PRIMARY KEY(street, street_number, city, postcode, address_line1, address_line2, address_line3))")
                // Existing rows get empty address lines and the type 'Google places', the same
                // values the legacy migrator writes for its copied rows. Since these lines are all
                // empty, the wider key keeps existing rows as distinct as before.
                database.execSQL("INSERT OR REPLACE INTO recent_search_new " +
                        "(street, street_number, city, postcode, latitude, longitude, admin_area, inserted, address_line1, address_line2, address_line3, address_type) " +
                        "SELECT street, street_number, city, postcode, latitude, longitude, admin_area, inserted, '', '', '', 'Google places' FROM recent_search")
                database.execSQL("DROP TABLE recent_search")
                database.execSQL("ALTER TABLE recent_search_new RENAME TO recent_search")
            }
        }
    }
}
