package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV11 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        // "if exists" lets this run whether or not the placeholder views from
        // DefaultRenvaLioMigrationV1 are present.
        db.execSQL("drop view if exists order_summary ");
        db.execSQL("drop view if exists product_accessory_types ");
        db.execSQL("drop view if exists product_categories_with_count ");
        db.execSQL("drop view if exists products_in_basket ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
