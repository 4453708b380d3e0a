/*
 * Adds a real rating_average column to restaurants, separate from the rating column created by
 * DefaultRenvaLioMigrationV1; existing rows read NULL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV20 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table restaurants add column rating_average real ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
