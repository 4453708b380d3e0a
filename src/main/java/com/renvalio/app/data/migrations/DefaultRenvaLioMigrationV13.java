/*
 * Adds an integer opening_time column to restaurants; rows already stored read NULL until they are
 * written again. Only c holds SQL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV13 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table restaurants add column opening_time integer ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
