/*
 * Migration step in which a, b and c are all empty, so running it leaves both schema and data
 * unchanged.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

//v6-->v7
public class DefaultRenvaLioMigrationV7 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
