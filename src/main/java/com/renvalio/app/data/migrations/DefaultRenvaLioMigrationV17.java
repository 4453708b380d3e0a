/*
 * Rebuilds orders from scratch: the drop discards every stored order, and the drop fails if the
 * table does not exist. The new definition includes quantity and restaurant_phone from
 * DefaultRenvaLioMigrationV12, and unique(order_number) on conflict replace makes an insert with a
 * known order number replace the earlier row.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV17 extends SQLiteMigration {

    @Override
    public void a(SQLiteDatabase db) {
        
    }

    @Override
    public void c(SQLiteDatabase db) {
        db.execSQL("drop table orders ");
        db.execSQL("create table orders ( _id integer primary key autoincrement, restaurant_jeid integer, restaurant_name text, restaurant_address text, restaurant_city text, restaurant_postcode text, restaurant_logo_standard_res_url text, menu_jeid integer, is_delivery boolean, basket_jeid text, order_number text, estimated_delivery_time text, total real, created integer, quantity integer, restaurant_phone text, unique(order_number) on conflict replace ) ");
    }

    @Override
    public void b(SQLiteDatabase db) {
    }
}
