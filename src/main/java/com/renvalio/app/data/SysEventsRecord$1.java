/*
 * Factory that turns cursor rows into SysEventsRecord objects by delegating to
 * SysEventsRecord.fromCursor, and reports which columns those rows must carry.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class SysEventsRecord$1 extends ActiveRecordFactory {

    @Override
    public ActiveRecord b(Cursor cursor) {
        return createRecord(cursor);
    }
    
    public SysEventsRecord createRecord(Cursor cursor) {
        return SysEventsRecord.fromCursor(cursor);
    }
    
    /**
     * Returns the record's shared columns array, whose order matches the indexes fromCursor reads
     * (0 for _id through 4 for timestamp).
     */
    @Override
    public String[] a() {
        return SysEventsRecord.columns;
    }
}
