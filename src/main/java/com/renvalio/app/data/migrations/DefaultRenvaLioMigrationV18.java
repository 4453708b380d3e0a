/*
 * Adds a real drive_distance column to restaurants; existing rows read NULL for it until they are
 * written again. Only c issues SQL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV18 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table restaurants add column drive_distance real ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
