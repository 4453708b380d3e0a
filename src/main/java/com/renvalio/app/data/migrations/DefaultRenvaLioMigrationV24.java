/*
 * Creates restaurant_deals, tied to restaurants only through restaurant_jeid and with no unique
 * constraint, so inserting the same deal twice stores two rows. It then adds deal_display_rank,
 * has_deals and max_discount_percent to restaurants, which read NULL for existing rows.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV24 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("create table restaurant_deals ( _id integer primary key autoincrement, restaurant_jeid integer, display_text text, deal_type text, discount_percent real, qualifying_price real ) ");
        db.execSQL("alter table restaurants add column deal_display_rank integer ");
        db.execSQL("alter table restaurants add column has_deals boolean ");
        db.execSQL("alter table restaurants add column max_discount_percent integer ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
