/*
 * Adds five smiley columns to restaurants with one statement each, because SQLite's alter table
 * adds a single column per statement. Existing rows read NULL in all five; smiley_date is stored
 * as integer and smiley_url as text.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV21 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table restaurants add column show_smiley boolean ");
        db.execSQL("alter table restaurants add column smiley_date integer ");
        db.execSQL("alter table restaurants add column smiley_result integer ");
        db.execSQL("alter table restaurants add column smiley_elite boolean ");
        db.execSQL("alter table restaurants add column smiley_url text ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
