/*
 * Migration step whose c creates basket_taxes, then adds tip columns to baskets and basket_items,
 * in that order; a and b are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

// v8-->v9
public class DefaultRenvaLioMigrationV9 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// Taxes link to a basket through the text basket_jeid with no unique key, so one basket
		// can have several tax rows.
		database.execSQL("create table basket_taxes" + " ( " + "_id integer primary key autoincrement, " + "basket_jeid text, " + "tax_name text, " + "tax_rate real, "
			+ "tax_rate_amount real" + " ) ");
		// Both ALTERs require baskets and basket_items to exist already; old rows get NULL in the
		// new columns.
		database.execSQL("alter table baskets add column total_tips_amount real ");
		database.execSQL("alter table basket_items add column is_tips boolean ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
