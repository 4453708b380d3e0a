/*
 * Migration step that creates the recent_location_searches table: c runs a single CREATE TABLE
 * statement, while a and b are left empty and do nothing.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV25 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// Plain CREATE TABLE, so it throws if the table already exists; with no unique key,
		// repeated searches for the same address become separate rows.
		database.execSQL("create table recent_location_searches" + " ( " +
			"_id integer primary key autoincrement, " +
			"postcode text, " +
			"city text, " +
			"street text, " +
			"building text, " +
			"click_number integer" +
			" ) ");
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
