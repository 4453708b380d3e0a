/*
 * Adds nullable quantity and restaurant_phone columns to orders, so that table must already exist;
 * DefaultRenvaLioMigrationV17 later recreates orders with both columns built in.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV12 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("alter table orders add column quantity integer ");
        db.execSQL("alter table orders add column restaurant_phone text ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
