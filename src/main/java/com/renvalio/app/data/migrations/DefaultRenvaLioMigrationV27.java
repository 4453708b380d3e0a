/*
 * Migration step that rebuilds restaurants from scratch: c drops the table, builds the full column
 * list piece by piece in a StringBuilder, then runs the CREATE; a and b are empty. Every row held
 * before the drop is lost, so the table is empty afterwards and has to be refilled. The new schema
 * keeps delivery_zipcode and declares jeid unique.
 */
package com.renvalio.app.data.migrations;

import android.database.sqlite.SQLiteDatabase;

import com.robotoworks.mechanoid.db.SQLiteMigration;

public class DefaultRenvaLioMigrationV27 extends SQLiteMigration
{
	@Override
	public void a(final SQLiteDatabase database)
	{
	}

	@Override
	public void c(final SQLiteDatabase database)
	{
		// The drop must come first, because the CREATE below has no IF NOT EXISTS and would fail
		// while the old table remains; a plain DROP also throws if restaurants is absent.
		database.execSQL("drop table restaurants ");
		StringBuilder sb = new StringBuilder();
		// Each fragment ends with ", " so the pieces join into one valid column list; the last
		// item closes the statement.
		sb.append("create table restaurants ( ");
		sb.append("_id integer primary key autoincrement, ");
		sb.append("jeid integer, ");
		sb.append("name text, ");
		sb.append("address text, ");
		sb.append("city text, ");
		sb.append("postcode text, ");
		sb.append("search_query text, ");
		sb.append("cuisines text, ");
		sb.append("deals text, ");
		sb.append("default_display_rank integer, ");
		// SQLite has no separate boolean type, so these columns take numeric affinity and store
		// values such as 0 and 1.
		sb.append("is_halal boolean, ");
		sb.append("is_new boolean, ");
		sb.append("is_open_now_for_delivery boolean, ");
		sb.append("is_open_now_for_collection boolean, ");
		sb.append("is_open_now boolean, ");
		sb.append("is_sponsored boolean, ");
		sb.append("is_temporarily_offline boolean, ");
		sb.append("logo_standard_res_url text, ");
		sb.append("rating real, ");
		sb.append("reason_why_temporarily_offline text, ");
		sb.append("num_ratings integer, ");
		sb.append("description text, ");
		sb.append("latitude real, ");
		sb.append("longitude real, ");
		sb.append("opening_time integer, ");
		sb.append("unique_name text, ");
		sb.append("drive_distance real, ");
		sb.append("show_smiley boolean, ");
		sb.append("smiley_date integer, ");
		sb.append("smiley_result integer, ");
		sb.append("smiley_elite boolean, ");
		sb.append("smiley_url text, ");
		sb.append("deal_display_rank integer, ");
		sb.append("has_deals boolean, ");
		sb.append("max_discount_percent integer, ");
		sb.append("delivery_zipcode text, ");
		// With ON CONFLICT REPLACE, inserting a row whose jeid already exists deletes the old row
		// and inserts the new one, giving it a new _id; NULL jeids never clash with each other.
		sb.append("unique (jeid) on conflict replace ) ");
		database.execSQL(sb.toString());
	}

	@Override
	public void b(final SQLiteDatabase database)
	{
	}
}
