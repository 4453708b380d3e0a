/*
 * Migration step whose c adds latitude and longitude columns of type real to restaurants; a and b
 * do nothing.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v5-->v6
public class DefaultRenvaLioMigrationV6 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// SQLite's ALTER TABLE adds only one column per statement, hence two calls; existing rows
		// get NULL coordinates.
		database.execSQL("alter table restaurants add column latitude real ");
		database.execSQL("alter table restaurants add column longitude real ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
