/*
 * Migration step whose c creates the orders table; a and b are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v7-->v8
public class DefaultRenvaLioMigrationV8 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// Restaurant name, address, city, postcode and logo are copied into each order row rather
		// than referenced, so an order stays readable with no matching restaurants row;
		// basket_jeid is text while menu_jeid is integer.
		database.execSQL("create table orders" + " ( " +
			"_id integer primary key autoincrement, " +
			"restaurant_jeid integer, " +
			"restaurant_name text, " +
			"restaurant_address text, " +
			"restaurant_city text, " +
			"restaurant_postcode text, " +
			"restaurant_logo_standard_res_url text, " +
			"menu_jeid integer, " +
			"is_delivery boolean, " +
			"basket_jeid text, " +
			"order_number text, " +
			"estimated_delivery_time text, " +
			"total real, " +
			"created integer" +
			" ) ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
