/*
 * Stores telemetry log strings in the "telemetry" SQLite table, keyed by _id, with each operation
 * exposed as a Flow built by the inTransaction extension. insert chains a row count, an oldest-row
 * lookup, a delete and an insert with flatMapConcat so that growth stops at ten rows.
 * insertMultiple trims a batch to the remaining room inside a single transaction. The read methods
 * turn failures into empty results through catch.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlin.math.min

/**
 * Data source used to access telemetry table.
 */
object TelemetryDataSource {

    private fun insertLog(db: SQLiteDatabase, telemetryLog: TelemetryLog): Flow<Long> {
        val values = ContentValues().apply {
            put("_id", telemetryLog.id)
            put("log", telemetryLog.log)
        }
        return db.inTransaction {
            // CONFLICT_REPLACE replaces a row that has the same _id instead of failing, so writing
            // an existing id again does not add a row.
            it.insertWithOnConflict("telemetry", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    fun delete(db: SQLiteDatabase, id: String) = db.inTransaction {
        // Emits true only when at least one row matched the id.
        it.delete("telemetry", "_id=?", arrayOf(id)) > 0
    }

    fun deleteAll(db: SQLiteDatabase) = db.inTransaction {
        it.delete("telemetry", null, null)
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    fun getAll(db: SQLiteDatabase): Flow<List<String>> =
        db.inTransaction { db.rawQuery(String.format("SELECT %s FROM %s;", "log", "telemetry"), null) }
            .flatMapConcat { cursor: Cursor ->
                val decodedList: MutableList<String> = mutableListOf()
                // Collects the log column of every row in cursor order, and the cursor is closed
                // only after the loop ends.
                while (cursor.moveToNext()) {
                    val encoded = cursor.getString(0)
                    decodedList.add(encoded)
                }
                cursor.close()
                flowOf(decodedList.toList())
            }.catch {
                // Any failure while querying or reading emits a single empty list in place of the
                // data.
                emit(listOf())
                flowOf(Unit)
            }

    fun getNumberOfEntries(db: SQLiteDatabase) = db.inTransaction {
        DatabaseUtils.queryNumEntries(it, "telemetry").toInt()
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    fun getOldestLog(db: SQLiteDatabase) =
        db.inTransaction {
            // Ordering by ROWID ascending with LIMIT 1 picks the row with the smallest ROWID still
            // present.
            it.rawQuery(String.format("SELECT * FROM %s ORDER BY ROWID ASC LIMIT 1;", "telemetry"), null)
        }.flatMapConcat { cursor ->
            var id: String? = null
            var log: String? = null
            cursor?.let {
                if (it.moveToFirst()) {
                    id = it.getString(0)
                    log = it.getString(1)
                    TelemetryLog(id, log)
                }
                it.close()
            }
            // An empty table leaves both fields null, so insert sees a null id.
            flowOf(TelemetryLog(id, log))
        }.catch {
            emit(TelemetryLog(null, null))
        }

    // At most 10 logs are kept; the oldest one is replaced once that limit is reached
    @SuppressWarnings("NestedBlockDepth")
    fun insert(db: SQLiteDatabase, log: TelemetryLog) =
        getNumberOfEntries(db).flatMapConcat { numberOfLogs ->
            if (numberOfLogs >= 10) {
                // With ten or more rows, the oldest row is deleted before the new log is inserted.
                // If that row has no id, -1 is emitted and nothing is inserted.
                getOldestLog(db).flatMapConcat { telemetryLog ->
                    telemetryLog.id?.let { id ->
                        delete(db, id).flatMapConcat {
                            insertLog(db, log)
                        }
                    } ?: flowOf(-1L)
                }
            } else {
                insertLog(db, log)
            }
        }

    fun insertMultiple(db: SQLiteDatabase, logs: List<TelemetryLog>) = db.inTransaction { database ->
        val currentSize = DatabaseUtils.queryNumEntries(db, "telemetry").toInt()
        val availableSize = 10 - currentSize
        val reversed = logs.reversed()
        // Keeps the last logs in their original order. Example: with 7 rows stored and 5 logs
        // given, availableSize is 3, so the last three logs are written.
        val availableList = reversed.subList(0, min(logs.size, availableSize)).reversed()
        val insertedSize = availableList.size

        availableList.forEach { telemetryLog ->
            val values = ContentValues().apply {
                put("_id", telemetryLog.id)
                put("log", telemetryLog.log)
            }
            database.insertWithOnConflict("telemetry", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
        // Emits the size of the trimmed list, which also counts logs that replaced rows with an
        // existing _id.
        return@inTransaction insertedSize
    }
}
