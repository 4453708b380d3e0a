/*
 * Adapts MenusRecord to ActiveRecordFactory: b turns the cursor's current row into a record
 * through newRecord and MenusRecord.fromCursor, and a returns MenusRecord.COLUMNS.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class MenusRecord$1 extends ActiveRecordFactory
{
  @Override
  public ActiveRecord b(Cursor cursor)
  {
    return newRecord(cursor);
  }

  @Override
  public String[] a()
  {
    return MenusRecord.COLUMNS;
  }

  public MenusRecord newRecord(Cursor cursor)
  {
    return MenusRecord.fromCursor(cursor);
  }
}
