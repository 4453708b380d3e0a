/*
 * Adapts OrderSummaryRecord to ActiveRecordFactory: b turns the cursor's current row into a record
 * through newRecord and OrderSummaryRecord.fromCursor, and a returns OrderSummaryRecord.COLUMNS.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class OrderSummaryRecord$1 extends ActiveRecordFactory
{
  @Override
  public ActiveRecord b(Cursor cursor)
  {
    return newRecord(cursor);
  }

  @Override
  public String[] a()
  {
    return OrderSummaryRecord.COLUMNS;
  }

  public OrderSummaryRecord newRecord(Cursor cursor)
  {
    return OrderSummaryRecord.fromCursor(cursor);
  }
}
