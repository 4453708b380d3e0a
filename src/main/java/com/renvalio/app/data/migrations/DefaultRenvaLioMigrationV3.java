/*
 * Migration step whose c adds an integer column, num_ratings, to restaurants; a and b do nothing.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v2-->v3
public class DefaultRenvaLioMigrationV3 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// Existing rows get NULL here, not zero, so readers must handle a missing count.
		database.execSQL("alter table restaurants add column num_ratings integer ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
