/*
 * Creates recently_viewed_restaurants with one row per restaurant_jeid; on conflict replace means
 * recording another view of a known restaurant swaps in the new row, and with it the new
 * last_accessed value.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV19 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("create table recently_viewed_restaurants ( _id integer primary key autoincrement, restaurant_jeid integer, last_accessed integer, unique(restaurant_jeid) on conflict replace ) ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
