/*
 * Adapts OrdersRecord to ActiveRecordFactory: b turns the cursor's current row into a record
 * through newRecord and OrdersRecord.fromCursor, and a returns OrdersRecord.COLUMNS.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class OrdersRecord$1 extends ActiveRecordFactory
{
  @Override
  public ActiveRecord b(Cursor cursor)
  {
    return newRecord(cursor);
  }

  @Override
  public String[] a()
  {
    return OrdersRecord.COLUMNS;
  }

  public OrdersRecord newRecord(Cursor cursor)
  {
    return OrdersRecord.fromCursor(cursor);
  }
}
