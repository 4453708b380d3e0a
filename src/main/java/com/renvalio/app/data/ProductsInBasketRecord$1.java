/*
 * Builds ProductsInBasketRecord objects from cursor rows and supplies the column array those rows
 * must follow. The record class keeps one static instance of this factory.
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecord;
import com.robotoworks.mechanoid.db.ActiveRecordFactory;

final class ProductsInBasketRecord$1 extends ActiveRecordFactory {
    ProductsInBasketRecord$1() {
    }

    @Override
    public final ActiveRecord b(Cursor cursor) {
        return newRecord(cursor);
    }

    public final ProductsInBasketRecord newRecord(Cursor cursor) {
        return ProductsInBasketRecord.fromCursor(cursor);
    }

    /**
     * Hands back the record's own static columns array, whose order fixes the indexes that
     * fromCursor reads.
     */
    @Override
    public final String[] a() {
        return ProductsInBasketRecord.columns;
    }
}
