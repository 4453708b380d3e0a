/*
 * Recreates address_search_result with last_time_accessed as integer instead of text. Dropping the
 * table first discards every saved row, since nothing copies data across, and the drop fails
 * unless the table already exists.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV15 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("drop table address_search_result ");
        db.execSQL("create table address_search_result ( _id integer primary key autoincrement, zipcode text, city text, access_count integer, last_time_accessed integer, unique ( zipcode ) on conflict ignore ) ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
