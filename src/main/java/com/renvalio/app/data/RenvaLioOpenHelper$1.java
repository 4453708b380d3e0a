/*
 * Supplies the version 17 migration for RenvaLioOpenHelper on top of DefaultRenvaLioMigrationV17:
 * a reads every orders row into the rows list, and b inserts each saved row into orders. That list
 * is the only state the two overrides share.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.renvalio.app.data.migrations.DefaultRenvaLioMigrationV17;

import java.util.ArrayList;

// Keeps the existing order rows across the migration by copying them out first and inserting them again afterwards.
class RenvaLioOpenHelper$1 extends DefaultRenvaLioMigrationV17
{
  final RenvaLioOpenHelper helper;
  /**
   * Filled only by a and never cleared, so each call to b inserts everything collected so far.
   */
  private ArrayList<ContentValues> rows = new ArrayList<ContentValues>();

  RenvaLioOpenHelper$1(RenvaLioOpenHelper helper)
  {
    this.helper = helper;
  }

  @Override
  public void b(SQLiteDatabase db)
  {
    for (ContentValues row : this.rows) {
      db.insert("orders", null, row);
    }
  }

  @Override
  public void a(SQLiteDatabase db)
  {
    // Projects exactly OrdersRecord.COLUMNS, so _id is saved too and is inserted back with its old
    // value.
    Cursor cursor = db.query("orders", OrdersRecord.COLUMNS, null, null, null, null, null);
    while (cursor.moveToNext())
    {
      ContentValues row = new ContentValues();
      // Copies every column of the current row by name into a new ContentValues, one object per
      // row so later rows do not overwrite earlier ones.
      DatabaseUtils.cursorRowToContentValues(cursor, row);
      this.rows.add(row);
    }
    cursor.close();
  }
}
