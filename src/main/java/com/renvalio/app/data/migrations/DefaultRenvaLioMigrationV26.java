/*
 * Migration step whose c appends a nullable text column, delivery_zipcode, to restaurants; a and b
 * are empty.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV26 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// Requires restaurants to exist without this column already; existing rows get NULL in
		// delivery_zipcode.
		database.execSQL("alter table restaurants add column delivery_zipcode text ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
