/*
 * Adds a text unique_name column to restaurants; despite its name the column has no unique
 * constraint, and existing rows read NULL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV16 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table restaurants add column unique_name text ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
