/*
 * Room DAO over recent_search. Its reads return rows newest first by the inserted column, and its
 * inserts replace any row with the same primary key.
 */
package com.renvalio.location.api.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvalio.location.api.db.entities.EntityRecentSearch

@Dao
interface RecentSearchDao {

    @Query("SELECT * FROM recent_search " +
            "ORDER BY inserted DESC")
    suspend fun getAll(): List<EntityRecentSearch>

    @Query("SELECT * FROM recent_search " +
            "ORDER BY inserted DESC LIMIT 1")
    suspend fun getMostRecentSearch(): EntityRecentSearch?

    @Query("DELETE FROM recent_search")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recentSearch: EntityRecentSearch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg recentSearch: EntityRecentSearch)

    /**
     * Keeps only rows whose inserted value is among the amount largest. For example, amount 5 with
     * 8 distinct values deletes the 3 oldest rows.
     */
    @Query("DELETE FROM recent_search " +
            "where inserted NOT IN (" +
            "SELECT inserted " +
            "from recent_search " +
            "ORDER BY inserted DESC " +
            "LIMIT :amount)")
    suspend fun keepLatest(amount: Int)

    @Delete
    suspend fun delete(recentSearch: EntityRecentSearch)
}
