/*
 * Migration step whose c creates restaurant_opening_times and then adds a description column to
 * restaurants; a and b are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v4-->v5
public class DefaultRenvaLioMigrationV5 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// The unique pair (restaurant_jeid, day) with ON CONFLICT REPLACE keeps one row per
		// restaurant per day: inserting day 2 again for restaurant 7 replaces its earlier day-2
		// row.
		database.execSQL("create table restaurant_opening_times" + " ( " + "_id integer primary key autoincrement, " + "restaurant_jeid integer, " + "day integer, "
			+ "day_text text, " + "open text, " + "closed text, " + "rank integer, " + "unique(restaurant_jeid, day) on conflict replace"
			+ " ) ");
		// Existing restaurants rows get NULL as their description.
		database.execSQL("alter table restaurants add column description text ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
