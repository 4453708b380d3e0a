/*
 * Adds an integer count column to cuisine_types; rows already stored read NULL until they are
 * rewritten. Only c issues SQL.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV22 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table cuisine_types add column count integer ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
