/*
 * Builds ProductComboOptionChoicesRecord objects from cursor rows and supplies the column array
 * those rows must follow. The record class keeps one static instance of this factory.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class ProductComboOptionChoicesRecord$1 extends ActiveRecordFactory {
    ProductComboOptionChoicesRecord$1() {
    }

    @Override
    public final ActiveRecord b(Cursor cursor) {
        return newRecord(cursor);
    }

    public final ProductComboOptionChoicesRecord newRecord(Cursor cursor) {
        return ProductComboOptionChoicesRecord.fromCursor(cursor);
    }

    /**
     * Returns the same static array the record uses, so its order fixes the cursor indexes that
     * fromCursor reads.
     */
    @Override
    public final String[] a() {
        return ProductComboOptionChoicesRecord.columns;
    }
}
