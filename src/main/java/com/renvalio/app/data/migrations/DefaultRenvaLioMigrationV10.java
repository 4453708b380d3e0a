/*
 * Adds a nullable is_tips column to products; the statement gives no default, so every existing
 * row reads NULL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV10 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table products add column is_tips boolean ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
