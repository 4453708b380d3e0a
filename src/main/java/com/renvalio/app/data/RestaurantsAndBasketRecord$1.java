/*
 * Turns a cursor's current row into a RestaurantsAndBasketRecord through fromCursor (b), and
 * returns that record's shared columnNames array (a).
 */
package com.renvalio.app.data;

import android.database.Cursor;

import com.robotoworks.mechanoid.db.ActiveRecordFactory;

/**
 * RestaurantsAndBasketRecord.getFactory returns the one instance held in its static field.
 */
final class RestaurantsAndBasketRecord$1 extends ActiveRecordFactory<RestaurantsAndBasketRecord> {
    RestaurantsAndBasketRecord$1() {
    }

    @Override
    public RestaurantsAndBasketRecord b(Cursor c) {
        return RestaurantsAndBasketRecord.fromCursor(c);
    }

    @Override
    public String[] a() {
        return RestaurantsAndBasketRecord.columnNames;
    }
}
