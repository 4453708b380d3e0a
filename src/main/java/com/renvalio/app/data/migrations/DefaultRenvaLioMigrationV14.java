/*
 * Creates address_search_result with one row per zipcode; unique(zipcode) on conflict ignore makes
 * a second insert for a known zipcode a silent no-op, so the first row's access_count and
 * last_time_accessed stay.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV14 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("create table address_search_result ( _id integer primary key autoincrement, zipcode text, city text, access_count integer, last_time_accessed text, unique ( zipcode ) on conflict ignore ) ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
