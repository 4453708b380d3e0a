/*
 * Migration step that creates the reviews table in c; a and b are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v3-->v4
public class DefaultRenvaLioMigrationV4 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// restaurant_id and user_id are plain integers with no foreign key or unique constraint,
		// so the same review can be stored twice and rows stay when their restaurant goes.
		database.execSQL("create table reviews" + " ( " + "_id integer primary key autoincrement, " + "restaurant_id integer, " + "user_id integer, "
			+ "customer_city text, " + "customer_comments text, " + "customer_name text, " + "rate_date integer, " + "rating_average real, " + "rating_average_stars real, "
			+ "restaurant_comments text" + " ) ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
